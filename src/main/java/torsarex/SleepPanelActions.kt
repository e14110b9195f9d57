package torsarex

import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * The panel's callbacks as the screen calls them, each running the view state's handler (save and delete for a
 * period through the package's SleepPanelStartEffect and SleepPanelEndEffect).
 */
class SleepPanelActions(private val viewState: HealthMetricsDebugSleepPanelViewState) {
    suspend fun onBackClick() = viewState.backClicked.action()
    suspend fun onSaveClick(state: SleepPanelState) = SleepPanelStartEffect(viewState, state)
    suspend fun onDeleteForPeriodClick(state: SleepPanelState) = SleepPanelEndEffect(viewState, state)
    suspend fun onClearAllClick() = viewState.clearDataClicked.action()
}

/** The view state's callbacks. */
val HealthMetricsDebugSleepPanelViewState.actions: SleepPanelActions get() = SleepPanelActions(this)

/** The time as the chips show it: hours and minutes on the 24-hour clock. */
fun LocalTime.format(): String = format(DateTimeFormatter.ofPattern("HH:mm"))
