/*
 * Hands a tracked entry and the current body fat view state to updateAvailability.
 */
package app.bodyfat.sync

import app.chat.factory.GlobalState
import healthmetrics.TrackEntryAction

internal val DataUpdateEffect: suspend BodyFatMiddleware.(TrackEntryAction.TrackBodyFatEntry, GlobalState) -> Unit =
    { action, globalState ->
        bodyFatDataMiddleware.updateAvailability(action.entry, globalState.healthMetricsState.localMetricsState.bodyFatState)
    }
