/*
 * True exactly when the steps-stats sync worker's status is Started; nothing else in the global
 * state is consulted.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import workers.sync.WorkerStatus

class IsSyncIdlePredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        return globalState.workersState.stepsStatsSyncWorkerState.status is WorkerStatus.Started
    }
}
