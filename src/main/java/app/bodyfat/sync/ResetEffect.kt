/*
 * Clears all body fat data on ClearAllMeasurements, reading nothing from the action or state.
 */
package app.bodyfat.sync

import app.chat.factory.GlobalState
import app.scale.action.ClearAllMeasurements

internal val ResetEffect: suspend BodyFatMiddleware.(ClearAllMeasurements, GlobalState) -> Unit =
    { _, _ -> bodyFatDataMiddleware.clearAll() }
