/*
 * Runs a Health Connect sync for a Load action, taking range, screen and source from the action
 * and the load state from user properties.
 */
package app.bodyfat.sync

import app.chat.factory.GlobalState
import healthmetrics.BodyFatAction

internal val SyncResultEffect: suspend BodyFatMiddleware.(BodyFatAction.Load, GlobalState) -> Unit =
    { action, globalState ->
        bodyFatDataMiddleware.syncFromHealthConnect(
            dateRangeMode = action.dateRange,
            loadState = globalState.userState.userPropertiesState,
            screen = action.syncScreen,
            source = action.syncSource,
        )
    }
