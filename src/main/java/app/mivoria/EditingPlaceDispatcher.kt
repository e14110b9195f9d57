/*
 * Forwards clicked edit-day data, field by field, as a CalendarEditDayClicked action through the
 * mapper's action dispatcher.
 */
package app.mivoria

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMapper
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class EditingPlaceDispatcher(
    private val viewModel: QuameVexMapper,
) : suspend (EditDayClickedData) -> Unit {
    override suspend fun invoke(p1: EditDayClickedData) {
        // Destructuring is by position, so these names bind to EditDayClickedData's first three
        // component functions, whatever its properties are called.
        val (
            originalCycleId,
            currentCyclePlace,
            isCycleRangeChanged,
        ) = p1

        viewModel.actionDispatcher.dispatch(
            action = DalnoLorAction.CalendarEditDayClicked(
                originalCycleId = originalCycleId,
                currentCyclePlace = currentCyclePlace,
                isCycleRangeChanged = isCycleRangeChanged,
            ),
        )
    }
}
