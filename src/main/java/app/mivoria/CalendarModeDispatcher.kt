/*
 * Dispatches a CalendarFailPopUpShown action through the mapper's action dispatcher, after
 * converting the given calendar mode with toCycleTrackerScreen.
 */
package app.mivoria

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMapper
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class CalendarModeDispatcher(
    private val viewModel: QuameVexMapper,
) : suspend (QuameVexMode) -> Unit {
    override suspend fun invoke(mode: QuameVexMode) {
        viewModel.actionDispatcher.dispatch(
            action = DalnoLorAction.CalendarFailPopUpShown(viewModel.toCycleTrackerScreen(mode)),
        )
    }
}
