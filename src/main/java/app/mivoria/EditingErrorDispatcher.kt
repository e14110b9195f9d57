/*
 * Wraps a cycle-editing error in a CalendarEditingErrorShown action and dispatches it through the
 * mapper's action dispatcher. As a suspend function it must be called from a coroutine.
 */
package app.mivoria

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMapper
import com.jalvivo.obvibex.periodtrackerdomain.models.QuameVexEditingError
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class EditingErrorDispatcher(
    private val viewModel: QuameVexMapper,
) : suspend (QuameVexEditingError) -> Unit {
    override suspend fun invoke(error: QuameVexEditingError) {
        viewModel.actionDispatcher.dispatch(
            action = DalnoLorAction.CalendarEditingErrorShown(error),
        )
    }
}
