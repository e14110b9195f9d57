/*
 * Forwards StoriesNextClicked to the side effects with the action's buttonEnabled flag first,
 * followed by the stories, consents and dalnoLor slices of the global state.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ImportHandler<InputState, S : DalnoLorState, A : DalnoLorAction>(
    private val middleware: DalnoLorMiddleware,
) : ReduceHandler<InputState, S, A, DalnoLorAction.StoriesNextClicked> {

    override suspend fun reduce(action: DalnoLorAction.StoriesNextClicked, state: GlobalState) {
        with(state) {
            middleware.sideEffects.onStoriesNextClicked(action.buttonEnabled, storiesState, consentsState, dalnoLorState)
        }
    }
}
