/*
 * Handles UpdateAvailabilityOnScaleMeasurementsLoaded by passing the current zaldeVioState to
 * saveSettings. The keyed handler in ZaldeVioStoreHandler makes the same call whenever
 * assignedHardwareState changes.
 */
package app.zaldevio

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.TrackEntryAction

class HardwareChangeSideEffect<InputState, S, A>(
    val middleware: ZaldeVioStoreHandler,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val action = action as TrackEntryAction.UpdateAvailabilityOnScaleMeasurementsLoaded
        val state = state as GlobalState
        with(middleware) {
            val hardwareState = state.hardwareState
            zaldeVioDataMiddleware.saveSettings(state.healthMetricsState.localMetricsState.zaldeVioState)
        }
    }
}
