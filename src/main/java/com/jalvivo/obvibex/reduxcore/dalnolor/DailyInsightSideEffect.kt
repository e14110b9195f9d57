/*
 * Casts the action to DailyInsightViewed and has the handler's middleware load a daily insight of
 * its insightType; the current state is not read.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.miberio.dsl.ReduceHandler

class DailyInsightSideEffect<InputState : Any?, S : Any, A>(
    val handler: DalnoLorSideEffects
) : ReduceHandler<
        InputState,
        S,
        A
        > {
    override suspend fun invoke(
        action: InputState,
        currentState: S
    ) = handler.middleware.loadDailyInsight(
            type = (action as DalnoLorAction.DailyInsightViewed).insightType,
        )
}
