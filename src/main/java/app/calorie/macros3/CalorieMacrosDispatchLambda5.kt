/*
 * Invoked as a function, this dispatches MacrosDiscardChangesConfirmed, which carries no payload,
 * through the mapper's action dispatcher.
 */
package app.calorie.macros3

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class CalorieMacrosDispatchLambda5(private val mapper: CalorieMacrosViewStateMapper) {
    suspend operator fun invoke() {
        return with(mapper) {
            actionDispatcher.dispatch(CalorieTrackerAction.MacrosDiscardChangesConfirmed)
        }
    }
}
