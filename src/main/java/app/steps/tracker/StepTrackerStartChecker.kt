/*
 * Reports whether the on-device step tracker can run, dispatching exactly one AvailabilityAction
 * per request. Without ACTIVITY_RECOGNITION it dispatches NotAvailable with
 * PERMISSION_NOT_GRANTED. With that permission it dispatches Available if Play services meets the
 * version check. It also dispatches Available if the build supports both recorder and sensor.
 * Otherwise it dispatches NotAvailable with RECORDER_NOT_SUPPORTED.
 */
package app.steps.tracker

import app.context.ContextHolder
import buildinfo.BuildInfoState
import com.jalvivo.obvibex.reduxcore.healthmetrics.steps.ondevice.OnDeviceStepTrackerUnsupportedReason
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import app.redux.ActionDispatcher
import com.google.android.gms.common.GoogleApiAvailabilityLight
import health.sync.HealthDataRequestHandler
import permissions.PermissionState
import permissions.isGranted
import stepTracker.availability.AvailabilityAction

class StepTrackerStartChecker(
    private val stepsAutoRecorderStatusProvider: ContextHolder,
    private val actionDispatcher: ActionDispatcher,
) : HealthDataRequestHandler {

    override suspend fun handleHealthDataRequest(state: PermissionState, buildInfoState: BuildInfoState) =
        state.handleRequest(buildInfoState)

    private suspend fun PermissionState.handleRequest(
        buildInfo: BuildInfoState,
    ) {
        if (isGranted(Permission.ACTIVITY_RECOGNITION)) {
            when {
                // A result of 0 is ConnectionResult.SUCCESS, and 250_500_000 is the minimum Play
                // services version. Older or missing installs fall through to the build-info
                // check.
                GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(stepsAutoRecorderStatusProvider.context, 250_500_000) == 0 ->
                    actionDispatcher.dispatch(AvailabilityAction.Available)

                // This is reached only when the Play services check fails, and both flags must be
                // true.
                buildInfo.isRecorderSupported && buildInfo.isSensorSupported ->
                    actionDispatcher.dispatch(AvailabilityAction.Available)

                else -> {
                    actionDispatcher.dispatch(
                        AvailabilityAction.NotAvailable(OnDeviceStepTrackerUnsupportedReason.RECORDER_NOT_SUPPORTED)
                    )
                }
            }
        } else {
            actionDispatcher.dispatch(
                AvailabilityAction.NotAvailable(OnDeviceStepTrackerUnsupportedReason.PERMISSION_NOT_GRANTED)
            )
        }
    }
}
