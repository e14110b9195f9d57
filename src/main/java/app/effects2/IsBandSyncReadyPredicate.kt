/*
 * Holds only when the band data sync worker's status is WorkerStatus.Started and
 * bandReadinessStatus is BandStatus.Ready. The && skips the readiness check while the worker is
 * not started.
 */
package app.effects2

import app.band.sync.BandStatus
import app.band.sync.bandReadinessStatus
import app.chat.factory.GlobalState
import workers.sync.WorkerStatus

class IsBandSyncReadyPredicate : Function1<GlobalState, Boolean> {
    override fun invoke(state: GlobalState): Boolean =
        state.workersState.bandDataSyncWorkerState.status is WorkerStatus.Started && state.bandReadinessStatus() is BandStatus.Ready
}
