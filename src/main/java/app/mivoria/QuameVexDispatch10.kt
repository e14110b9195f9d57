/*
 * Dispatches the argument-free EditPeriodDatesClicked action through the mapper's action
 * dispatcher on each call. It must run in a coroutine.
 */
package app.mivoria

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMapper
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class QuameVexDispatch10(
    private val calendarViewModel: QuameVexMapper,
) : suspend () -> Unit {
    override suspend fun invoke() {
        calendarViewModel.actionDispatcher.dispatch(
            action = DalnoLorAction.EditPeriodDatesClicked,
        )
    }
}
