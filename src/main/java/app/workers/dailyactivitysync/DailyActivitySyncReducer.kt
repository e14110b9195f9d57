/*
 * Pure reducer that maps a daily activity sync worker state and an action to the next state
 * through immutable copies. Started and Finished set only the worker status, while each result
 * action replaces exactly one field of progressData and leaves the other three as they were. An
 * unmatched action returns the incoming state untouched. The class can be passed wherever a
 * function of state and action is expected, and its invoke and the static reduce run the same
 * code.
 */
package app.workers.dailyactivitysync

import workers.sync.WorkerAction.DailyActivitySyncAction
import workers.sync.WorkerStatus

class DailyActivitySyncReducer :
    (DailyActivitySyncWorkerState, DailyActivitySyncAction) -> DailyActivitySyncWorkerState {
    companion object {
        @JvmStatic
        fun reduce(state: DailyActivitySyncWorkerState, action: DailyActivitySyncAction): DailyActivitySyncWorkerState = when (action) {
            is DailyActivitySyncAction.Started -> state.copy(
                status = WorkerStatus.Started
            )

            is DailyActivitySyncAction.Finished -> state.copy(
                status = WorkerStatus.Finished(action.result)
            )

            is DailyActivitySyncAction.LoadAssignedHardwareSucceeded -> state.copy(
                progressData = state.progressData.copy(
                    loadAssignedHardwareResult = LoadAssignedHardwareResult.Success
                )
            )
            is DailyActivitySyncAction.LoadAssignedHardwareFailed -> state.copy(
                progressData = state.progressData.copy(
                    loadAssignedHardwareResult = LoadAssignedHardwareResult.Fail
                )
            )

            is DailyActivitySyncAction.BandDataSyncSucceeded -> state.copy(
                progressData = state.progressData.copy(
                    bandDataSyncResult = BandDataSyncResult.Success
                )
            )
            is DailyActivitySyncAction.BandDataSyncFailed -> state.copy(
                progressData = state.progressData.copy(
                    bandDataSyncResult = BandDataSyncResult.Fail(action.reason)
                )
            )

            is DailyActivitySyncAction.LocalStepTrackerSyncFailed -> state.copy(
                progressData = state.progressData.copy(
                    localStepTrackerSyncResult = LocalStepTrackerSyncResult.Fail(action.reason)
                )
            )

            is DailyActivitySyncAction.HealthConnectStepsDataSyncSucceeded -> state.copy(
                progressData = state.progressData.copy(
                    healthConnectStepsDataSyncResult = HealthConnectStepsDataSyncResult.Success
                )
            )
            is DailyActivitySyncAction.HealthConnectStepsDataSyncFailed -> state.copy(
                progressData = state.progressData.copy(
                    healthConnectStepsDataSyncResult = HealthConnectStepsDataSyncResult.Fail(action.reason)
                )
            )

            else -> state
        }
    }

    /**
     * Holds no state of its own and forwards to reduce, so an instance behaves exactly like the
     * companion function.
     */
    override fun invoke(state: DailyActivitySyncWorkerState, action: DailyActivitySyncAction): DailyActivitySyncWorkerState =
        reduce(state, action)
}
