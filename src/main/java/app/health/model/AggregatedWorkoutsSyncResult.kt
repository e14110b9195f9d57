/*
 * Pairs newly added session entries with the Health Connect sync result.
 */
package app.health.model

import health.sync.model.HealthConnectSyncResult

data class AggregatedWorkoutsSyncResult(
    val newlyAddedEntries: List<SessionDataPoint>,
    val healthConnectSyncResult: HealthConnectSyncResult,
)
