/*
 * Handles a rate-us click by casting the incoming action and state to their concrete types, then
 * forwarding the action's source and the user properties to the middleware's
 * onFeedbackSourceChanged; nothing is written back to state.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ApplyFeedbackItem<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        inputAction: InputState,
        inputState: S
    ) {
        // Other action types throw ClassCastException; only source and
        // userPropertiesState are forwarded.
        val action = inputAction as FeedbackAction.LeaveFeedbackAction.RateUsClicked
        val state = inputState as GlobalState
        delegate.feedbackMiddleware.onFeedbackSourceChanged(
            action.source,
            state.userState.userPropertiesState
        )
    }
}
