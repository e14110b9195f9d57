package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import redux.Target

class SendFeedbackSuspend<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : Target {

    override suspend fun reduce(
        inputAction: Any?,
        inputState: Any?
    ) {
        // Other action types throw ClassCastException; source and step come from the action, the
        // rest from state.
        val action = inputAction as FeedbackAction.LeaveFeedbackAction.LeaveFeedbackDialogCancelled
        val state = inputState as GlobalState
        delegate.feedbackMiddleware.onStepSelected(action.source, action.step, state.userState.dietConsentViewModelProvider)
    }
}
