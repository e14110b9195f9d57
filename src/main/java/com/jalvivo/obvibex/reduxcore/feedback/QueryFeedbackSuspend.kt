package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import redux.Target

class QueryFeedbackSuspend<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : Target {

    override suspend fun reduce(
        inputAction: Any?,
        inputState: Any?
    ) {
        val action = inputAction as FeedbackAction.ComplaintAction.ContinueClicked
        val state = inputState as GlobalState
        val feedbackMiddleware = delegate.feedbackMiddleware
        val complaint = action.complaint
        // Here dietConsentViewModelProvider comes before leaveFeedbackState, the reverse of the
        // other targets, so check the order when editing either.
        feedbackMiddleware.loadFeedbackDraft(
            state.userState.dietConsentViewModelProvider,
            state.feedbackState.leaveFeedbackState
        )
    }
}
