/*
 * Forwards a refresh request to refreshAggregatedData, combining the action's range, screen and
 * source with lifecycle, user properties, scale and Health Connect state read from GlobalState
 * when handled.
 */
package app.bodyfat.sync

import app.chat.factory.GlobalState
import healthmetrics.BodyFatAction

internal val ScreenSyncEffect: suspend BodyFatMiddleware.(BodyFatAction.RefreshAggregatedBodyFatData, GlobalState) -> Unit =
    { action, globalState ->
        bodyFatDataMiddleware.refreshAggregatedData(
            dateRange = action.dateRange,
            syncScreen = action.syncScreen,
            syncSource = action.syncSource,
            appModeLifecycleState = globalState.appModeLifecycleState,
            loadState = globalState.userState.userPropertiesState,
            scaleState = globalState.scaleState,
            fitnessPermissionsState = globalState.healthMetricsState.healthConnectState,
        )
    }
