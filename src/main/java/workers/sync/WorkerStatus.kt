/*
 * Models a worker's lifecycle as idle, started, or finished with a WorkerResult.
 */
package workers.sync

import com.jalvivo.obvibex.reduxcore.workers.WorkerResult

sealed class WorkerStatus {

    data object Started : WorkerStatus()

    data class Finished(val result: WorkerResult) : WorkerStatus()

    data object Idle : WorkerStatus()
}
