/*
 * Maps the given mode to a tracker screen with the mapper's toCycleTrackerScreen and dispatches
 * CalendarFailPopUpShown carrying that screen through the mapper's dispatcher.
 */
package app.mivoria

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMapper
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction.CalendarFailPopUpShown

internal class QuameVexModeEffect(
    private val viewModel: QuameVexMapper,
) {

    suspend operator fun invoke(mode: QuameVexMode) {
        viewModel.dispatcher.dispatch(
            CalendarFailPopUpShown(
                viewModel.toCycleTrackerScreen(mode)
            )
        )
    }
}
