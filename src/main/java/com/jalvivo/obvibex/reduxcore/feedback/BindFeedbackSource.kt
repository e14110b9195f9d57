package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import redux.Target

class BindFeedbackSource<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : Target {

    override suspend fun reduce(
        inputAction: Any?,
        inputState: Any?
    ) {
        val action = inputAction as FeedbackAction.ComplaintAction.LeaveReviewClicked
        val state = inputState as GlobalState
        // Only LeaveReviewClicked reaches here; onStateChanged gets leaveFeedbackState, then
        // dietConsentViewModelProvider, and no action fields.
        delegate.feedbackMiddleware.onStateChanged(
            state.feedbackState.leaveFeedbackState,
            state.userState.dietConsentViewModelProvider
        )
    }
}
