/*
 * Models the two modes of the health debug screen as a sealed interface. Both variants share the
 * title, back, source list, clear and delete-for-day members, and they differ only in the time
 * argument of their save action.
 */
package bracelets.debug.healthmetrics

import java.time.LocalDate
import java.time.LocalDateTime
import actions.ActionFlow
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

/**
 * Each ActionFlow field carries a suspend handler, which the screen calls through its value.
 */
sealed interface HealthDataViewState {
    val title: String
    val backClicked: ActionFlow<suspend () -> Unit>
    val availableSources: List<HealthDataPointSource>
    val clearDataClicked: ActionFlow<suspend () -> Unit>
    val deleteForDayClicked: ActionFlow<suspend (LocalDate) -> Unit>

    /**
     * Save receives a closed range from start to end, the step count and the chosen source.
     */
    data class TimeRangeData(
        override val title: String,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        override val clearDataClicked: ActionFlow<suspend () -> Unit>,
        override val availableSources: List<HealthDataPointSource>,
        val saveClicked: ActionFlow<suspend (ClosedRange<LocalDateTime>, Int, HealthDataPointSource) -> Unit>,
        override val deleteForDayClicked: ActionFlow<suspend (LocalDate) -> Unit>
    ) : HealthDataViewState


    /**
     * Save receives a single moment, the step count and the chosen source.
     */
    data class PointOfTimeData(
        override val title: String,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        override val clearDataClicked: ActionFlow<suspend () -> Unit>,
        override val availableSources: List<HealthDataPointSource>,
        val saveClicked: ActionFlow<suspend (LocalDateTime, Int, HealthDataPointSource) -> Unit>,
        override val deleteForDayClicked: ActionFlow<suspend (LocalDate) -> Unit>
    ) : HealthDataViewState
}
