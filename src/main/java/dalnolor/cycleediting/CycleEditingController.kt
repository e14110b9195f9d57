package dalnolor.cycleediting

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState as StateHolder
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

    /*
     * The calendar screen's form of the editor (written from QuameVexScreen's calls): a tapped day opens the
     * cycle that holds it ([onDaySelected]), later taps move that period ([onEditedDaySelected]).
     */

    /** A cycle is open for editing. */
    val isEditing: Boolean get() = editingActive.value

    /** The period being edited, or null while a day is still to be picked. */
    val editedCycle: StateHolder<CycleEditingState>? get() = editingStateFlow

    /** The edited period differs from the one it opened with. */
    val hasChanges: Boolean get() = editingStateFlow?.let { it.value != editingState } ?: false

    /** The edited periods the save sends. */
    val cycles: List<CycleEditingState> get() = listOfNotNull(editingStateFlow?.value)

    /** Opens the cycle that holds [date]; a refused day is reported instead. */
    fun onDaySelected(date: LocalDate) {
        val validationError = validator(null, date)
        if (validationError != null) {
            onValidationError(validationError)
            return
        }
        val initialState = initialCycleEditingProvider(date)
        editingState = initialState
        editingStateFlow = mutableStateOf(initialState)
        editingActiveState.value = true
    }

    /** Moves the edited period's start or end to [date] (CycleEditingReducer). */
    fun onEditedDaySelected(date: LocalDate) {
        selectDate(date)
    }
}
