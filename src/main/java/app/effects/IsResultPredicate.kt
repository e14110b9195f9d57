package app.effects

import app.chat.factory.GlobalState
import workers.sync.WorkerStatus

/**
 * True only while the versionedAgreementSimulatorState worker status is Started.
 */
class IsResultPredicate : (GlobalState) -> Boolean {
  override fun invoke(globalState: GlobalState) =
    globalState.workersState.versionedAgreementSimulatorState.status is WorkerStatus.Started
}
