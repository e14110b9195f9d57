package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import redux.Target

class RemoveFeedbackTarget<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : Target {

    override suspend fun reduce(
        inputAction: Any?,
        inputState: Any?
    ) {
        // Any other action throws ClassCastException; the draft is cleared from leaveFeedbackState
        // alone.
        val action = inputAction as FeedbackAction.ComplaintAction.EmailValidationErrorOccurred
        val state = inputState as GlobalState
        delegate.feedbackMiddleware.clearComplaintDraft(state.feedbackState.leaveFeedbackState)
    }
}
