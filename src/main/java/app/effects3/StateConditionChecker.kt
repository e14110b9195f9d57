/*
 * Chooses a job by kind: kind 0 tells whether hardware, consent, measurement, permission, scale
 * and lifecycle conditions in GlobalState all hold at once; any other kind returns a steps data
 * point's start time.
 */
package app.effects3

import app.chat.factory.GlobalState
import health.steps.StepsDataPoint
import app.lifecycle3.LifecycleState
import app.scale.ScaleConnectionState
import app.scale.ScaleSearchingState
import app.scalemeasurements.ScaleMeasurementsState
import app.scalemeasurements.ScaleMeasurementsStateSelector
import consents2.isScalePersonalSensitiveGranted
import permissions.isBluetoothNearbyGranted

@JvmInline
value class StateConditionChecker(private val kind: Int) : (Any) -> Any {

    override operator fun invoke(p1: Any) =
        when (kind) {
            0 -> {
                val state = p1 as GlobalState
                val scale = state.scaleState
                // The && chain short-circuits in order, so the measurements selector runs only
                // after hardware is connected and consent is granted. Any single failure gives
                // false, for example a scale that is not Disconnected or a search that is not
                // Idle.
                state.hardwareState.isHardwareConnected() &&
                        state.consentsState.isScalePersonalSensitiveGranted &&
                        ScaleMeasurementsStateSelector.select(state) is ScaleMeasurementsState.Ready &&
                        state.permissionsState.isBluetoothNearbyGranted &&
                        scale.connectionState is ScaleConnectionState.Disconnected &&
                        scale.searchingState is ScaleSearchingState.Idle &&
                        state.appModeLifecycleState is LifecycleState.AppVisible
            }

            else ->
                (p1 as StepsDataPoint).startTime
        }
}
