/*
 * Sends the onboarding part of the period tracker state to the middleware for any action; the
 * action itself is not read.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class UpdateOnboardingSideEffect<InputState : Any?, S : Any, A>(
    val handler: DalnoLorSideEffects
) : ReduceHandler<
        InputState,
        S,
        A
        > {
    override suspend fun invoke(
        action: InputState,
        currentState: S
    ) = handler.middleware.updateOnboardingState(
            onboardingState = (currentState as GlobalState).dalnoLorState.dalnoLorOnboardingState,
        )
}
