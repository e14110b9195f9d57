/*
 * Holds the band data sync worker status, which defaults to Idle.
 */
package app.band.sync

import workers.sync.WorkerStatus

data class BandDataSyncWorkerState(
    val status: WorkerStatus = WorkerStatus.Idle
)
