/*
 * Dispatches an action that clears all health data stored for the given date.
 */
package app.healthmetrics.bpm

import healthmetrics.HealthDataAction
import java.time.LocalDate

internal suspend fun HealthMetricsDebugBpmViewStateMapper.dispatch(date: LocalDate) {
    actionDispatcher.dispatch(HealthDataAction.ClearAllDataForDate(date))
}
