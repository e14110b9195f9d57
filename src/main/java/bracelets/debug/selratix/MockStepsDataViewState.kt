/*
 * Immutable state for a steps data screen: a title, a 24-hour clock flag, and suspend actions for
 * back, save, delete-for-day and clear-data.
 */
package bracelets.debug.selratix

import actions.ActionFlow
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.LocalDateTime

data class MockStepsDataViewState(
    val title: String,
    val backClicked: ActionFlow<suspend () -> Unit>,
    val saveClicked: ActionFlow<suspend (LocalDateTime, LocalDateTime, Int, HealthDataPointSource) -> Unit>,
    val deleteForDayClicked: ActionFlow<suspend (LocalDateTime, LocalDateTime) -> Unit>,
    val clearDataClicked: ActionFlow<suspend () -> Unit>,
    val is24HourFormat: Boolean,
)
