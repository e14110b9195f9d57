/*
 * Defines the Redux actions sent by three background sync workers, grouped into one nested sealed
 * family per worker. WorkersReducer uses the family type to route each action to that worker's own
 * reducer. Each family has a Started action and a Finished action that carries a WorkerResult.
 */
package workers.sync

import redux.ReduxAction
import com.jalvivo.obvibex.reduxcore.workers.WorkerResult
import com.jalvivo.obvibex.reduxcore.workers.dailyactivitysync.BandDataSyncFailReason
import com.jalvivo.obvibex.reduxcore.workers.dailyactivitysync.HealthConnectStepsDataSyncFailReason
import com.jalvivo.obvibex.reduxcore.workers.dailyactivitysync.LocalStepTrackerSyncFailReason

sealed class WorkerAction : ReduxAction {

    /**
     * Beyond start and finish, this family reports each step of a daily activity sync: loading
     * assigned hardware and syncing band, Health Connect and local step tracker data.
     */
    sealed class DailyActivitySyncAction : WorkerAction() {
        data object Started : DailyActivitySyncAction()
        data object SendDailyActivityMessage : DailyActivitySyncAction()
        data object LoadAssignedHardwareSucceeded : DailyActivitySyncAction()
        data object LoadAssignedHardwareFailed : DailyActivitySyncAction()
        data object BandDataSyncSucceeded : DailyActivitySyncAction()
        /**
         * Failure actions are data classes so they can carry a typed reason, while plain success
         * steps are payload-free data objects.
         */
        data class BandDataSyncFailed(val reason: BandDataSyncFailReason) : DailyActivitySyncAction()
        data object HealthConnectStepsDataSyncSucceeded : DailyActivitySyncAction()
        data class HealthConnectStepsDataSyncFailed(val reason: HealthConnectStepsDataSyncFailReason) :
            DailyActivitySyncAction()

        data class LocalStepTrackerSyncFailed(val reason: LocalStepTrackerSyncFailReason) : DailyActivitySyncAction()

        data class Finished(val result: WorkerResult) : DailyActivitySyncAction()
    }

    sealed class BandDataSyncAction : WorkerAction() {
        data object Started : BandDataSyncAction()

        data class Finished(val result: WorkerResult) : BandDataSyncAction()
    }

    sealed class StepsStatsSyncAction : WorkerAction() {
        data object Started : StepsStatsSyncAction()

        data class Finished(val result: WorkerResult) : StepsStatsSyncAction()
    }
}
