package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import redux.Target

class ResetFeedbackTarget<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : Target {

    override suspend fun reduce(
        inputAction: Any?,
        inputState: Any?
    ) {
        // Other action types throw ClassCastException before onBackPressed gets
        // leaveFeedbackState; no action field is forwarded.
        val action = inputAction as FeedbackAction.ComplaintAction.BackClickedWithEmail
        val state = inputState as GlobalState
        delegate.feedbackMiddleware.onBackPressed(state.feedbackState.leaveFeedbackState)
    }
}
