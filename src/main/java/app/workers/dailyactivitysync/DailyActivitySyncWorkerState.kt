/*
 * The defaults describe a sync that has not begun: status Idle and all four step results Initial.
 * The reducer moves the state on from there.
 */
package app.workers.dailyactivitysync

import workers.sync.WorkerStatus

data class DailyActivitySyncWorkerState(
    val status: WorkerStatus = WorkerStatus.Idle,
    val progressData: DailyActivitySyncWorkerProgressData = DailyActivitySyncWorkerProgressData(
        loadAssignedHardwareResult = LoadAssignedHardwareResult.Initial,
        bandDataSyncResult = BandDataSyncResult.Initial,
        localStepTrackerSyncResult = LocalStepTrackerSyncResult.Initial,
        healthConnectStepsDataSyncResult = HealthConnectStepsDataSyncResult.Initial,
    )
)
