package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import redux.Target

class ReportFeedbackEvent<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : Target {

    override suspend fun reduce(
        inputAction: Any?,
        inputState: Any?
    ) {
        // Other actions throw ClassCastException. Trainings and challenges state are forwarded
        // alongside the action's source and step.
        val action = inputAction as FeedbackAction.LeaveFeedbackAction.LeaveFeedbackScreenViewed
        val state = inputState as GlobalState
        delegate.feedbackMiddleware.onStepChanged(
            action.source,
            action.step,
            state.trainingsState,
            state.challengesState,
            state.userState.dietConsentViewModelProvider,
        )
    }
}
