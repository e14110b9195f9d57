/*
 * Suspending callback that builds a cycle tracker screen for the chosen mode through
 * QuameVexMapper.toCycleTrackerScreen. It then dispatches that screen, wrapped in
 * CalendarLoadMoreShown, on the view model's dispatcher.
 */
package app.mivoria

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMapper
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class QuameVexModeLambda(private val viewModel: QuameVexMapper) : suspend (QuameVexMode) -> Unit {

    override suspend fun invoke(mode: QuameVexMode) {
        val action =
            DalnoLorAction.CalendarLoadMoreShown(QuameVexMapper.toCycleTrackerScreen(viewModel, mode))
        viewModel.actionDispatcher.dispatch(action)
    }
}
