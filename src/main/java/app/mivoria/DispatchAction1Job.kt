/*
 * Suspend job that dispatches DalnoLorAction.CalendarScreenViewed through the mapper's
 * actionDispatcher each time it is invoked.
 */
package app.mivoria

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewStateMapper
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class DispatchAction1Job(
    private val mapper: QuameVexViewStateMapper,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(DalnoLorAction.CalendarScreenViewed)
    }
}
