/*
 * Sends the CalendarScreenViewed action, which carries no data, through the mapper's action
 * dispatcher on every call.
 */
package app.mivoria

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMapper
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class QuameVexDispatch15(
    private val viewModel: QuameVexMapper,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.actionDispatcher.dispatch(
            action = DalnoLorAction.CalendarScreenViewed,
        )
    }
}
