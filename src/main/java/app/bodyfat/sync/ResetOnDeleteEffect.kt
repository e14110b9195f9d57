/*
 * When scale measurements have loaded, resets body fat data from the current view state; the
 * action is unused.
 */
package app.bodyfat.sync

import app.chat.factory.GlobalState
import healthmetrics.TrackEntryAction

internal val ResetOnDeleteEffect: suspend BodyFatMiddleware.(TrackEntryAction.UpdateAvailabilityOnScaleMeasurementsLoaded, GlobalState) -> Unit =
    { _, globalState -> bodyFatDataMiddleware.resetData(globalState.healthMetricsState.localMetricsState.bodyFatState) }
