/*
 * Casts the action to RecommendationSectionClicked and asks the middleware to load that
 * recommendation type with the whole period tracker state.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class LoadRecommendationSideEffect<InputState : Any?, S : Any, A>(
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
        val sectionClicked = action as DalnoLorAction.RecommendationSectionClicked

        // forceReload follows isOpen, so opening a section forces a reload and closing it does
        // not.
        handler.middleware.loadRecommendation(
            type = sectionClicked.type,
            state = (currentState as GlobalState).dalnoLorState,
            forceReload = sectionClicked.isOpen,
        )
    }
}
