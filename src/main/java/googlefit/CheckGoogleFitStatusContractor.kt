package googlefit

import androidx.work.ListenableWorker
import app.chat.factory.GlobalStateMachine
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import fitness.permissions.FitnessPermissionsUiState
import healthmetrics.DateRangeMode
import healthmetrics.StepsAction

/**
 * The fitness history's status (Google Fit's place is Health Connect's in the app's store): with the steps
 * readable, the steps are refreshed from the fitness tracker (success); otherwise there is nothing to read
 * (failure).
 */
class CheckGoogleFitStatusContractor(
    private val globalStore: GlobalStateMachine,
    private val actionDispatcher: ActionDispatcher,
) {

    fun check(): ListenableWorker.Result {
        val fitnessPermissionsUiState = globalStore.state.value.healthMetricsState.healthConnectState
        val isStepsReadAllowed = fitnessPermissionsUiState is FitnessPermissionsUiState.Prepared.Initialized &&
            fitnessPermissionsUiState.permissionsState.stepsDataType.isReadAllowed
        if (!isStepsReadAllowed) return ListenableWorker.Result.failure()
        actionDispatcher.dispatch(
            StepsAction.RefreshStepTrackerData(
                dateRange = DateRangeMode.DefaultDateRange,
                syncScreen = HealthConnectSyncScreen.NONE,
                syncSource = HealthConnectSyncSource.FITNESS_TRACKER
            )
        )
        return ListenableWorker.Result.success()
    }
}
