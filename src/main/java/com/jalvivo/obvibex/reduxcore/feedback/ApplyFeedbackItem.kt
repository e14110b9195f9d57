package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import redux.Target

class ApplyFeedbackItem<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : Target {

    override suspend fun reduce(
        inputAction: Any?,
        inputState: Any?
    ) {
        // Other action types throw ClassCastException; only source and
        // dietConsentViewModelProvider are forwarded.
        val action = inputAction as FeedbackAction.LeaveFeedbackAction.RateUsClicked
        val state = inputState as GlobalState
        delegate.feedbackMiddleware.onFeedbackSourceChanged(
            action.source,
            state.userState.dietConsentViewModelProvider
        )
    }
}
