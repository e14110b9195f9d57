package dalnolor.cycleediting

import androidx.compose.runtime.mutableStateOf
import app.compose.scope.StateHolder
import app.quamevex.CalendarCallback
import com.jalvivo.obvibex.periodtrackerdomain.models.CycleTrackerEditingPlace
import quamevex.validation.PeriodEditingValidator
import java.time.LocalDate

class CycleEditingController(
    today: LocalDate,
    private val initialCycleEditingProvider: (LocalDate) -> CycleEditingState,
    minPeriodLength: Int,
    private val onValidationError: CalendarCallback
) {
    private val editingReducer = CycleEditingReducer(minPeriodLength, today)
    private val validator = PeriodEditingValidator(today)
    private val editingActiveState = mutableStateOf(false)
    val editingActive: StateHolder<Boolean> = editingActiveState
    var editingStateFlow: StateHolder<CycleEditingState>? = null

    var editingState: CycleEditingState? = null

    fun reset() {
        editingState = null
        editingStateFlow = null
        editingActiveState.value = false
    }

    fun selectDate(date: LocalDate): CycleTrackerEditingPlace? {
        // Null when no editing session has started. The validator still runs, so errors can be
        // reported without a session.
        val currentState = editingStateFlow?.value
        val validationError = validator(currentState, date)
        if (validationError != null) {
            onValidationError(validationError)
            return null
        }
        // Returns null without changing anything when editingStateFlow is unset.
        return editingStateFlow?.let { stateHolder ->
            val updatedState = editingReducer(stateHolder.value, date)
            // Read before the write below, which replaces the value used for comparison.
            val oldState = stateHolder.value
            stateHolder.value = updatedState
            // Any outcome that keeps the start, including no change, is reported as PERIOD_END.
            if (updatedState.periodStart != oldState.periodStart) {
                CycleTrackerEditingPlace.PERIOD_START
            } else {
                CycleTrackerEditingPlace.PERIOD_END
            }
        }
    }
}
