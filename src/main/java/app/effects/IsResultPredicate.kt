package app.effects

import app.chat.factory.GlobalState
import workers.sync.WorkerStatus

/**
 * True only while the daily activity sync worker status is Started.
 */
class IsResultPredicate : (GlobalState) -> Boolean {
  override fun invoke(globalState: GlobalState) =
    globalState.workersState.dailyActivitySyncWorkerState.status is WorkerStatus.Started
}
