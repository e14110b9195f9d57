/*
 * Passes only the action's source to syncDataPoint; global state is not consulted.
 */
package app.bodyfat.sync

import app.chat.factory.GlobalState
import healthmetrics.BodyFatAction

internal val SourceChangeEffect: suspend BodyFatMiddleware.(BodyFatAction.ClearAllDataBySource, GlobalState) -> Unit =
    { action, globalState ->
        bodyFatDataMiddleware.syncDataPoint(action.source)
    }
