package app.actions2

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.LocalDate
import java.time.LocalDateTime
import actions.ActionFlow

/**
 * Holds the screen title and back action plus the callbacks and clock setting that
 * HealthDataDebugScreen takes.
 */
public data class MockHealthDataViewState(
    val title: String,
    val backClicked: ActionFlow.Action<suspend () -> Unit>,
    val saveClicked: ActionFlow.Action<suspend (LocalDateTime, Int, HealthDataPointSource) -> Unit>,
    val deleteForDayClicked: ActionFlow.Action<suspend (LocalDate) -> Unit>,
    val clearDataClicked: ActionFlow.Action<suspend () -> Unit>,
    val is24HourFormat: Boolean,
)
