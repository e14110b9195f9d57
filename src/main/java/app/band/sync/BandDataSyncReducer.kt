/*
 * Maps band data sync worker actions to a new state: Started and Finished each build a fresh state
 * holding only the new status, with Finished carrying the action's result, and any other action
 * returns the given state unchanged.
 */
package app.band.sync

import workers.sync.WorkerAction
import workers.sync.WorkerStatus

object BandDataSyncReducer : (BandDataSyncWorkerState, WorkerAction.BandDataSyncAction) -> BandDataSyncWorkerState {
    override fun invoke(
        state: BandDataSyncWorkerState,
        action: WorkerAction.BandDataSyncAction
    ): BandDataSyncWorkerState = when (action) {
        is WorkerAction.BandDataSyncAction.Started -> BandDataSyncWorkerState(status = WorkerStatus.Started)
        is WorkerAction.BandDataSyncAction.Finished -> BandDataSyncWorkerState(status = WorkerStatus.Finished(action.result))
        else -> state
    }
}
