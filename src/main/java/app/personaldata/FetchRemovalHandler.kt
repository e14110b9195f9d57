/*
 * Reduce step that asks the request middleware to fetch removal records, using the current
 * requesting-data state.
 */
package app.personaldata

import app.chat.factory.GlobalState

import app.miberio.dsl.ReduceHandler

internal class FetchRemovalHandler<InputState, S, A>(
    private val context: PersonalDataFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // The action is ignored; the state must be a GlobalState, or the cast throws
        // ClassCastException.
        context.requestDataMiddleware.fetchRemoval((state as GlobalState).personalDataState.requestingDataState)
    }
}
