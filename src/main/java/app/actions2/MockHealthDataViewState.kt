/*
 * Bundles the title, the 24-hour flag and the suspend action flows for back, save, delete-for-day
 * and clear-all that drive a mock health data screen.
 */
package app.actions2

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.LocalDate
import java.time.LocalDateTime
import actions.ActionFlow

public data class MockHealthDataViewState(
    val title: String,
    val backClicked: ActionFlow<suspend () -> Unit>,
    val saveClicked: ActionFlow<suspend (LocalDateTime, Int, HealthDataPointSource) -> Unit>,
    val deleteForDayClicked: ActionFlow<suspend (LocalDate) -> Unit>,
    val clearDataClicked: ActionFlow<suspend () -> Unit>,
    val is24HourFormat: Boolean,
)
