package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import redux.Target

class UpdateFeedbackState<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : Target {

    override suspend fun reduce(
        inputAction: Any?,
        inputState: Any?
    ) {
        // Other action types throw ClassCastException. Unlike the negative path, remoteConfigState
        // is also forwarded to onFeedbackSubmitted.
        val action = inputAction as FeedbackAction.LeaveFeedbackAction.PositiveFeedbackClicked
        val state = inputState as GlobalState
        delegate.feedbackMiddleware.onFeedbackSubmitted(
            action.source,
            state.trainingsState,
            state.challengesState,
            state.userState.dietConsentViewModelProvider,
            state.remoteConfigState,
        )
    }
}
