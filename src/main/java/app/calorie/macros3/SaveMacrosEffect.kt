/*
 * Turns a submitted macro edit into a MacrosEditSaveClicked action that carries the new goal
 * together with the goal currently held in the calorie state.
 */
package app.calorie.macros3

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import app.calorietracker.domain.CalorieTrackerMacrosGoal

class SaveMacrosEffect(
    private val mapper: CalorieMacrosViewStateMapper,
    private val calorieState: CalorieTrackerState
) : suspend (MacrosEditState.MacrosResult) -> Unit {
    override suspend fun invoke(action: MacrosEditState.MacrosResult) {
        // calorieState is the value captured when the effect was built and is not re-read at call
        // time. It must be Loaded or the cast throws, and ViewStateFunction only creates this
        // effect from a Loaded state.
        val currentMacrosGoal = (calorieState as CalorieTrackerState.Loaded).macrosGoal
        // The new values go first and the previous goal second, each copied field by field into a
        // fresh CalorieTrackerMacrosGoal.
        mapper.actionDispatcher.dispatch(
            CalorieTrackerAction.MacrosEditSaveClicked(
                CalorieTrackerMacrosGoal(
                    action.carbs,
                    action.fat,
                    action.protein
                ),
                CalorieTrackerMacrosGoal(
                    currentMacrosGoal.carbs,
                    currentMacrosGoal.fat,
                    currentMacrosGoal.protein
                )
            )
        )
    }
}
