/*
 * Dispatches a CalendarFailPopUpShown action with CycleTrackerScreen.CYCLE_SETTINGS as its screen,
 * through the holder's action dispatcher.
 */
package dalnolor.cyclesettings

import com.jalvivo.obvibex.reduxcore.dalnolor.CycleTrackerScreen
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

public class OpenCycleSettingsDispatcher(
    private val mapper: ActionDispatchHolder
) {
    public suspend operator fun invoke(): Unit = mapper.actionDispatcher.dispatch(
        DalnoLorAction.CalendarFailPopUpShown(CycleTrackerScreen.CYCLE_SETTINGS)
    )
}
