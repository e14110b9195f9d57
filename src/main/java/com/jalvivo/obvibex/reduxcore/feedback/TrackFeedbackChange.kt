package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import redux.Target

class TrackFeedbackChange<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : Target {

    override suspend fun reduce(
        inputAction: Any?,
        inputState: Any?
    ) {
        // The cast only guards the action type; onFeedbackStatusChanged receives state slices and
        // nothing from PromoCodeCopied.
        val action = inputAction as FeedbackAction.ComplaintAction.PromoCodeCopied
        val state = inputState as GlobalState
        delegate.feedbackMiddleware.onFeedbackStatusChanged(
            state.feedbackState.leaveFeedbackState,
            state.userState.dietConsentViewModelProvider
        )
    }
}
