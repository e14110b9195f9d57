/*
 * Suspend job that wraps the given editing error, which may be null, in CalendarEditingErrorShown
 * and dispatches it through the mapper's actionDispatcher.
 */
package app.mivoria

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewStateMapper
import com.jalvivo.obvibex.periodtrackerdomain.models.QuameVexEditingError
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class DispatchEditingError22Job(
    private val mapper: QuameVexViewStateMapper,
) : suspend (QuameVexEditingError?) -> Unit {
    override suspend fun invoke(error: QuameVexEditingError?) {
        mapper.actionDispatcher.dispatch(DalnoLorAction.CalendarEditingErrorShown(error))
    }
}
