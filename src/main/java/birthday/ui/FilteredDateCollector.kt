/*
 * Forwards each date downstream unless it equals the state's stored date; when that date is null,
 * every value passes.
 */
package birthday.ui

import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class FilteredDateCollector(
    private val downstream: FlowCollector<LocalDate>,
    private val state: BirthdayState.Loaded,
) : FlowCollector<LocalDate> {
    override suspend fun emit(value: LocalDate) {
        if (value != state.date) {
            downstream.emit(value)
        }
    }
}
