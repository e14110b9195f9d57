package app.personaldata

import app.chat.factory.GlobalState

import app.miberio.dsl.ReduceHandler

internal class FetchRemovalHandler<InputState, S, A>(
    private val context: PersonalDataFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(a: InputState, s: S) {
        // Action and state are both ignored, so every dispatch that reaches this handler starts a
        // new removal fetch.
        context.requestDataMiddleware.fetchRemoval((s as GlobalState).personalDataState.requestingDataState)
    }
}
