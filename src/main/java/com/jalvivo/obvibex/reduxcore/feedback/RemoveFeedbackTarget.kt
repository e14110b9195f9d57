/*
 * Asks the middleware to clear the complaint draft when an email validation error occurs in the
 * complaint flow, passing only the current leave-feedback state.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class RemoveFeedbackTarget<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        inputAction: InputState,
        inputState: S
    ) {
        val action = inputAction as FeedbackAction.ComplaintAction.EmailValidationErrorOccurred
        val state = inputState as GlobalState
        delegate.feedbackMiddleware.clearComplaintDraft(state.feedbackState.leaveFeedbackState)
    }
}
