/*
 * Resets body fat data from the current view state; the assigned hardware value passed in goes
 * unused.
 */
package app.bodyfat.sync

import app.chat.factory.GlobalState
import hardware.state.AssignedHardwareState

internal val ResetStateEffect: suspend BodyFatMiddleware.(AssignedHardwareState?, GlobalState) -> Unit =
    { _, globalState ->
        bodyFatDataMiddleware.resetData(globalState.healthMetricsState.localMetricsState.bodyFatState)
    }
