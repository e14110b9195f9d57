/*
 * Holds the sync worker's status, which starts as WorkerStatus.Idle.
 */
package app.selratix.sync

import workers.sync.WorkerStatus

data class StepsStatsSyncWorkerState(
    val status: WorkerStatus = WorkerStatus.Idle
)
