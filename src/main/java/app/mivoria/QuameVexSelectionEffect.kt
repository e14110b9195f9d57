/*
 * Maps the given mode to a tracker screen with the mapper's toCycleTrackerScreen and dispatches
 * CalendarLoadMoreClicked carrying that screen through the mapper's dispatcher.
 */
package app.mivoria

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMapper
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction.CalendarLoadMoreClicked

internal class QuameVexSelectionEffect(
    private val viewModel: QuameVexMapper,
) {

    suspend operator fun invoke(mode: QuameVexMode) {
        viewModel.dispatcher.dispatch(
            CalendarLoadMoreClicked(
                viewModel.toCycleTrackerScreen(mode)
            )
        )
    }
}
