/*
 * Holds one state slice per sync worker, and WorkersReducer replaces one slice at a time.
 */
package workers.sync

import app.band.sync.BandDataSyncWorkerState
import app.selratix.sync.StepsStatsSyncWorkerState
import app.workers.dailyactivitysync.DailyActivitySyncWorkerState

/**
 * The defaults let WorkersState() start each worker from its own default state.
 */
data class WorkersState(
    val dailyActivitySyncWorkerState: DailyActivitySyncWorkerState = DailyActivitySyncWorkerState(),
    val bandDataSyncWorkerState: BandDataSyncWorkerState = BandDataSyncWorkerState(),
    val stepsStatsSyncWorkerState: StepsStatsSyncWorkerState = StepsStatsSyncWorkerState(),
)
