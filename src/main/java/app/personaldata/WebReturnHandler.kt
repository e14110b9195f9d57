/*
 * Reduce step that hands the stored deletion-data state to the request middleware's
 * onReturnFromWeb.
 */
package app.personaldata

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

internal class WebReturnHandler<InputState, S, A>(
    private val context: PersonalDataFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Only the state is read; a state that is not a GlobalState makes the cast throw
        // ClassCastException.
        context.requestDataMiddleware.onReturnFromWeb((state as GlobalState).personalDataState.deletionDataState)
    }
}
