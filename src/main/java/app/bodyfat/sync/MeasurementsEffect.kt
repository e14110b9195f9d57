/*
 * After measurements are saved, passes the body fat view state to openSyncScreen with MEASUREMENTS
 * as the screen; the action's contents are not read.
 */
package app.bodyfat.sync

import app.chat.factory.GlobalState
import app.effects.TelneToAction
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen

internal val MeasurementsEffect: suspend BodyFatMiddleware.(TelneToAction.SaveMeasurements, GlobalState) -> Unit =
    { _, globalState ->
        bodyFatDataMiddleware.openSyncScreen(
            viewState = globalState.healthMetricsState.localMetricsState.bodyFatState,
            screen = HealthConnectSyncScreen.MEASUREMENTS,
        )
    }
