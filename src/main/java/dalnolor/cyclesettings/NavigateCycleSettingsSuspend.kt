/*
 * A suspend callback that dispatches CalendarFailPopUpShown for the CYCLE_SETTINGS screen through
 * the held dispatcher whenever it runs.
 */
package dalnolor.cyclesettings

import com.jalvivo.obvibex.reduxcore.dalnolor.CycleTrackerScreen
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class NavigateCycleSettingsSuspend(val holder: ActionDispatchHolder) : suspend () -> Unit {
    override suspend operator fun invoke() {
        holder.actionDispatcher.dispatch(DalnoLorAction.CalendarFailPopUpShown(CycleTrackerScreen.CYCLE_SETTINGS))
    }
}
