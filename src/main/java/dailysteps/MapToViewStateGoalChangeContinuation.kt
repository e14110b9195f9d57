/*
 * Save action for the daily steps goal screen, dispatching SaveDailyStepGoalClicked with the
 * picked goal.
 */
package dailysteps

import app.profile.redux.SaveDailyStepGoalClicked
import com.jalvivo.obvibex.common.sources.StepGoalChangeSource

class MapToViewStateGoalChangeContinuation(
    private val mapper: DailyStepsGoalViewStateMapper,
    private val previousGoal: Int,
    private val source: StepGoalChangeSource,
) : suspend (Int) -> Unit {

    /**
     * previousGoal was fixed when the screen state was mapped, not read at save time.
     */
    override suspend operator fun invoke(newGoal: Int) {
        mapper.actionDispatcher.dispatch(
            SaveDailyStepGoalClicked(
                currentGoal = previousGoal,
                newGoal = newGoal,
                source = source,
            )
        )
    }
}
