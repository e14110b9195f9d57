/*
 * Each call dispatches StepTrackerAction.UnlockStepTrackerClicked with the step tracker source via
 * the mapper's actionDispatcher.
 */
package app.bracelets.steps

import app.chat.state2.StepTrackerAction
import com.jalvivo.obvibex.reduxcore.steptracker.StepTrackerSource

internal class StepTrackerStartLambda(
    private val mapper: StepsStatsDashboardViewStateMapper
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(StepTrackerAction.UnlockStepTrackerClicked(StepTrackerSource.STEP_TRACKER))
    }
}
