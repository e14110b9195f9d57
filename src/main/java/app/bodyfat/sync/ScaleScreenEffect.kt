/*
 * On measurements received from the scale, passes the body fat view state to openSyncScreen with
 * SCALE_SCREEN; the action's contents are not read.
 */
package app.bodyfat.sync

import app.chat.factory.GlobalState
import app.scale.action.ScaleConnectionState
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen

internal val ScaleScreenEffect: suspend BodyFatMiddleware.(ScaleConnectionState.MeasurementsReceived, GlobalState) -> Unit =
    { _, globalState ->
        bodyFatDataMiddleware.openSyncScreen(
            viewState = globalState.healthMetricsState.localMetricsState.bodyFatState,
            screen = HealthConnectSyncScreen.SCALE_SCREEN,
        )
    }
