/*
 * A suspend callback that dispatches CalendarFailPopUpShown, tagged with the CYCLE_SETTINGS
 * screen, through the held dispatcher each time it is invoked.
 */
package dalnolor.cyclesettings

import com.jalvivo.obvibex.reduxcore.dalnolor.CycleTrackerScreen
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class DispatchCycleSettingsScreenSuspend(val holder: ActionDispatchHolder) : suspend () -> Unit {
    override suspend operator fun invoke() {
        holder.actionDispatcher.dispatch(DalnoLorAction.CalendarFailPopUpShown(CycleTrackerScreen.CYCLE_SETTINGS))
    }
}
