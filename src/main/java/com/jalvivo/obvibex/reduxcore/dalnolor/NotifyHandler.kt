package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Handles only UnlockDalnoLorClicked. Side effects receive the consents state here, not the
 * period tracker state.
 */
internal class NotifyHandler<InputState, S : DalnoLorState, A : DalnoLorAction>(
    private val middleware: DalnoLorMiddleware,
) : ReduceHandler<InputState, S, A, DalnoLorAction.UnlockDalnoLorClicked> {

    override suspend fun reduce(action: DalnoLorAction.UnlockDalnoLorClicked, state: GlobalState) {
        middleware.sideEffects.onUnlockDalnoLorClicked(state.consentsState)
    }
}
