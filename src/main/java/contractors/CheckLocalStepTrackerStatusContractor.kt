/*
 * Reads the store's current state once, without waiting for it to change, and maps the on-device
 * step tracker's availability to a WorkManager result. Only the supported case has a side effect:
 * it dispatches a refresh of the step data.
 */
package contractors

import androidx.work.ListenableWorker
import app.chat.factory.GlobalStateMachine
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import healthmetrics.DateRangeMode
import healthmetrics.StepsAction
import stepTracker.availability.AvailabilityState

/**
 * The phone's own step tracker, as the app's store holds it: supported, its steps are refreshed (success);
 * not available, failure; not known yet, a retry by WorkManager.
 */
class CheckLocalStepTrackerStatusContractor(
    private val globalStore: GlobalStateMachine,
    private val actionDispatcher: ActionDispatcher,
) {

    /**
     * The when has no else branch, so every kind of availability must be listed here for this to
     * compile.
     */
    fun checkStatus(): ListenableWorker.Result =
        when (globalStore.state.value.healthMetricsState.onDeviceStepTrackerState) {
            is AvailabilityState.Supported -> {
                // This call is not suspended, so the result below reports only that the refresh
                // was dispatched, not that it finished.
                actionDispatcher.dispatch(
                    StepsAction.RefreshStepTrackerData(
                        dateRange = DateRangeMode.DefaultDateRange,
                        syncScreen = HealthConnectSyncScreen.NONE,
                        syncSource = HealthConnectSyncSource.APP
                    )
                )
                // On success, the work counts as done for this run even if the dispatched refresh
                // later fails.
                ListenableWorker.Result.success()
            }
            is AvailabilityState.NotAvailable -> ListenableWorker.Result.failure()
            // Initial means availability is not known yet, so WorkManager runs the check again
            // later, when the store may have decided.
            AvailabilityState.Initial -> ListenableWorker.Result.retry()
        }
}
