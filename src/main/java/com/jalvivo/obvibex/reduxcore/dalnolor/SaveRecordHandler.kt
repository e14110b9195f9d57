/*
 * Handles StoriesBackClicked by passing the stories, consents and dalnoLor slices of the global
 * state to the side effects, in the same order used for StoriesCloseClicked.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SaveRecordHandler<InputState, S : DalnoLorState, A : DalnoLorAction>(
    private val middleware: DalnoLorMiddleware,
) : ReduceHandler<InputState, S, A, DalnoLorAction.StoriesBackClicked> {

    override suspend fun reduce(action: DalnoLorAction.StoriesBackClicked, state: GlobalState) {
        with(state) {
            middleware.sideEffects.onStoriesBackClicked(storiesState, consentsState, dalnoLorState)
        }
    }
}
