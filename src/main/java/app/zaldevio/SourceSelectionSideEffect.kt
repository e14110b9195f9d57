/*
 * Handles TrackEntryAction.TrackZaldeVioEntry, which ZaldeVioStoreHandler registers with
 * ExecutionPolicy.CANCEL_PREVIOUS.
 */
package app.zaldevio

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.TrackEntryAction

/**
 * Forwards the entry from TrackZaldeVioEntry together with the current user's profile id.
 */
class SourceSelectionSideEffect<InputState, S, A>(
    val middleware: ZaldeVioStoreHandler,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val action = action as TrackEntryAction.TrackZaldeVioEntry
        val state = state as GlobalState
        with(middleware) {
            // trackZaldeVioHistoryEntry receives the action's entry together with the
            // zaldeVioState read from localMetricsState at the time the action is handled.
            zaldeVioDataMiddleware.trackZaldeVioHistoryEntry(action.entry, state.healthMetricsState.localMetricsState.zaldeVioState)
        }
    }
}
