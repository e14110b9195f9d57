/*
 * One result per sync step of the daily activity worker, each replaced separately by the reducer.
 */
package app.workers.dailyactivitysync

data class DailyActivitySyncWorkerProgressData(
    val loadAssignedHardwareResult: LoadAssignedHardwareResult,
    val bandDataSyncResult: BandDataSyncResult,
    val localStepTrackerSyncResult: LocalStepTrackerSyncResult,
    val healthConnectStepsDataSyncResult: HealthConnectStepsDataSyncResult,
)
