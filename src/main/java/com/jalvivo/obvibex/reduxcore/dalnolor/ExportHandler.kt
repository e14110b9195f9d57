/*
 * Handles StoriesCloseClicked by giving the side effects three slices of the global state, in the
 * order stories, consents, then dalnoLor.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ExportHandler<InputState, S : DalnoLorState, A : DalnoLorAction>(
    private val middleware: DalnoLorMiddleware,
) : ReduceHandler<InputState, S, A, DalnoLorAction.StoriesCloseClicked> {

    override suspend fun reduce(action: DalnoLorAction.StoriesCloseClicked, state: GlobalState) {
        // Scoping to state resolves all three arguments as its properties.
        with(state) {
            middleware.sideEffects.onStoriesCloseClicked(storiesState, consentsState, dalnoLorState)
        }
    }
}
