package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import redux.Target

class CancelFeedbackRequest<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : Target {

    override suspend fun reduce(
        inputAction: Any?,
        inputState: Any?
    ) {
        // Only NegativeFeedbackClicked is accepted. The same state slices as
        // LeaveFeedbackScreenViewed are passed, minus the step.
        val action = inputAction as FeedbackAction.LeaveFeedbackAction.NegativeFeedbackClicked
        val state = inputState as GlobalState
        delegate.feedbackMiddleware.onSourceSelected(
            action.source,
            state.trainingsState,
            state.challengesState,
            state.userState.dietConsentViewModelProvider,
        )
    }
}
