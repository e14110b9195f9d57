/*
 * Sets the shared enabled flag to true for every date received, ignoring the date's value.
 */
package birthday.ui

import androidx.compose.runtime.MutableState
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class BirthdayDateCollector(
    private val isEnabled: MutableState<Boolean>,
) : FlowCollector<LocalDate> {
    override suspend fun emit(value: LocalDate) {
        isEnabled.value = true
    }
}
