/*
 * Starts cycle editing from a picked date. Only a date that passes validation resets the
 * controller, gets a fresh editing state from the provider and is selected. A submit effect is
 * launched on every path, with a null result when validation fails or no state is provided.
 */
package app.mivoria

import androidx.compose.runtime.mutableStateOf
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexEditSubmitEffect
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewState
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dalnolor.cycleediting.CycleEditingController

class CalendarDateSelectHandler(
    private val mapper: CycleEditingController,
    private val scope: CoroutineScope,
    private val viewState: QuameVexViewState,
) : (LocalDate) -> Unit {
    override fun invoke(p1: LocalDate) {
        val date = p1

        val message = mapper.validator.invoke(
            null,
            date,
        )

        val event = if (message != null) {
            // let { null } drops the error callback's return value, so this branch always yields
            // null.
            mapper.onValidationError.invoke(message).let { null }
        } else {
            mapper.reset()
            val editingState = mapper.initialCycleEditingProvider.invoke(date)
            if (editingState != null) {
                mapper.editingState = editingState
                // The state, a new mutableStateOf flow and the active flag are all set before
                // selectDate runs.
                mapper.editingStateFlow = mutableStateOf(editingState)
                mapper.editingActiveState.value = true
                mapper.selectDate(date)
            } else {
                null
            }
        }

        scope.launch(
            block = QuameVexEditSubmitEffect(
                viewState = viewState,
                originalCycleId = mapper.editingStateFlow?.value?.originalCycleId,
                result = event,
                null,
            ),
        )
    }
}
