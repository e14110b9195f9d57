/*
 * Casts the action to RecommendationTagClicked and passes its recommendation type and text, with
 * the tracker's data state, to the middleware's updateRecommendationState.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class TrackRecommendationSideEffect<InputState : Any?, S : Any, A>(
    val handler: DalnoLorSideEffects
) : ReduceHandler<
        InputState,
        S,
        A
        > {
    override suspend fun invoke(
        action: InputState,
        currentState: S
    ) {
        // Any other action type fails this cast with a ClassCastException before the middleware is
        // called.
        val tagClicked = action as DalnoLorAction.RecommendationTagClicked
        // Passes dataState, the DalnoLorState, and not the whole period tracker feature
        // state.
        handler.middleware.updateRecommendationState(
            type = tagClicked.recommendationType,
            text = tagClicked.text,
            state = (currentState as GlobalState).dalnoLorState.dataState
        )
    }
}
