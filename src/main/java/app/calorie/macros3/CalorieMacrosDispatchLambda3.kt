/*
 * Invoked as a function, this dispatches MacrosDiscardChangesRequested carrying the given macro
 * through the action dispatcher held by the mapper.
 */
package app.calorie.macros3

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class CalorieMacrosDispatchLambda3(private val mapper: CalorieMacrosViewStateMapper) {
    suspend operator fun invoke(macro: Int) {
        return with(mapper) {
            actionDispatcher.dispatch(CalorieTrackerAction.MacrosDiscardChangesRequested(macro))
        }
    }
}
