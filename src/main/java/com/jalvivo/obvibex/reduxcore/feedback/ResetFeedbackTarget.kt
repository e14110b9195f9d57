/*
 * Calls the middleware's onBackPressed with the current leave-feedback state alone when back is
 * clicked with an email in the complaint flow; no action fields are read.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ResetFeedbackTarget<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        inputAction: InputState,
        inputState: S
    ) {
        val action = inputAction as FeedbackAction.ComplaintAction.BackClickedWithEmail
        val state = inputState as GlobalState
        delegate.feedbackMiddleware.onBackPressed(state.feedbackState.leaveFeedbackState)
    }
}
