/*
 * Handles TrackWebTagAccessed by passing the action's entry to trackWebTagAccessed. The cast
 * throws ClassCastException if the handler receives any other action.
 */
package app.di.factory4

import app.di.factory4.PridaTroAction.TrackWebTagAccessed
import app.miberio.dsl.ReduceHandler

class TrackWebTagSideEffect<InputState, S, A>(
    private val middleware: PridaTroStore
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state:S) {

        val trackAction = action as TrackWebTagAccessed

        middleware.pridaTroMiddleware.trackWebTagAccessed(
            entry = trackAction.entry
        )
    }
}
