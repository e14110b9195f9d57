/*
 * Checks how CycleEditingReducer treats a tapped date. The reducer has a five-day minimum period
 * and a fixed today, and the starting state has no period inside a Mar 1–30 editable window.
 */
package dalnolor.cycleediting

import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class CycleEditingReducerTest {

    private val reducer = CycleEditingReducer(minPeriodLength = 5, today = LocalDate.of(2026, 3, 31))

    /**
     * A periodLength of 0 marks the state as having no period yet.
     */
    private val noPeriod = CycleEditingState(
        cycleId = null,
        editingStart = LocalDate.of(2026, 3, 1),
        editingEnd = LocalDate.of(2026, 3, 30),
        periodStart = LocalDate.of(2026, 3, 1),
        periodLength = 0,
    )

    @Test
    fun aNewPeriodIsCutAtTheEndOfTheEditableRange() {
        // Tapping Mar 28 starts the period there. Five days would run to Apr 1, but editingEnd is
        // Mar 30, so the length is cut to fit the window.
        val state = reducer(noPeriod, LocalDate.of(2026, 3, 28))

        assertEquals(LocalDate.of(2026, 3, 28), state.periodStart)
        assertEquals(3, state.periodLength) // Mar 28..30, not the minimum 5 days
    }

    @Test
    fun aDateOutsideTheEditableRangeLeavesTheStateAsItIs() {
        // Feb 27 lies before editingStart (Mar 1), so the reducer returns a state equal by value
        // to the input.
        assertEquals(noPeriod, reducer(noPeriod, LocalDate.of(2026, 2, 27)))
    }
}
