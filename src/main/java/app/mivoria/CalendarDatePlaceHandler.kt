/*
 * Passes a picked date to the cycle-editing controller's selectDate, then launches a dismiss
 * effect in the given scope carrying the view state, the edited cycle id and the selection result.
 */
package app.mivoria

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexEditDismissEffect
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewState
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dalnolor.cycleediting.CycleEditingController

class CalendarDatePlaceHandler(
    private val mapper: CycleEditingController,
    private val scope: CoroutineScope,
    private val viewState: QuameVexViewState,
) : (LocalDate) -> Unit {
    override fun invoke(p1: LocalDate) {
        val place = mapper.selectDate(p1)
        // The cycle id is read after selectDate runs, and it is null when the controller has no
        // editing flow.
        scope.launch(
            block = QuameVexEditDismissEffect(
                viewState = viewState,
                originalCycleId = mapper.editingStateFlow?.value?.originalCycleId,
                result = place,
                null,
            ),
        )
    }
}
