package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import redux.Target

class StoreFeedbackSuspend<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : Target {

    override suspend fun reduce(
        inputAction: Any?,
        inputState: Any?
    ) {
        val action = inputAction as FeedbackAction.EmailAction.SubmitEmail
        val state = inputState as GlobalState
        // The whole feedbackState and userState are passed, unlike targets that pass only
        // leaveFeedbackState and dietConsentViewModelProvider.
        delegate.feedbackMiddleware.submitFeedback(state.feedbackState, state.userState)
    }
}
