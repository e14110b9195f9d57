/*
 * Calls onFeedbackStatusChanged with the leave-feedback state and user properties when a promo
 * code is copied in the complaint flow; the action itself supplies no arguments.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class TrackFeedbackChange<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        inputAction: InputState,
        inputState: S
    ) {
        val action = inputAction as FeedbackAction.ComplaintAction.PromoCodeCopied
        val state = inputState as GlobalState
        delegate.feedbackMiddleware.onFeedbackStatusChanged(
            state.feedbackState.leaveFeedbackState,
            state.userState.userPropertiesState
        )
    }
}
