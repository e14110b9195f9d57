package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import redux.Target

class SubmitFeedbackTarget<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : Target {

    override suspend fun reduce(
        inputAction: Any?,
        inputState: Any?
    ) {
        // Only DeleteConfirmationDialogCancelled is accepted; any other action type throws
        // ClassCastException before the middleware runs.
        val action = inputAction as FeedbackAction.ComplaintAction.DeleteConfirmationDialogCancelled
        val state = inputState as GlobalState
        delegate.feedbackMiddleware.onComplaintSent(
            action.screenSource,
            state.feedbackState.leaveFeedbackState,
            state.userState.dietConsentViewModelProvider
        )
    }
}
