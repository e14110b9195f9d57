/*
 * Suspend callback that, on each call, dispatches CalorieTrackerAction.BackClicked through the
 * mapper's action dispatcher and reads no state.
 */
package app.calorie.macros3

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class LoadMacrosEffect(private val mapper: CalorieMacrosViewStateMapper) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.BackClicked)
    }

}
