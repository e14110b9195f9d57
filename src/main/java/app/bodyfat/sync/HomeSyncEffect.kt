/*
 * Dispatches a Load for the Extended range from the home screen with source APP; the Load handler
 * in BodyFatMiddleware then runs syncFromHealthConnect with these values.
 */
package app.bodyfat.sync

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import healthmetrics.BodyFatAction
import healthmetrics.DateRangeMode

internal val HomeSyncEffect: suspend BodyFatMiddleware.(GlobalState) -> Unit = {
    actionDispatcher.dispatch(
        BodyFatAction.Load(
            dateRange = DateRangeMode.Extended,
            syncScreen = HealthConnectSyncScreen.HOME_SCREEN,
            syncSource = HealthConnectSyncSource.APP,
        )
    )
}
