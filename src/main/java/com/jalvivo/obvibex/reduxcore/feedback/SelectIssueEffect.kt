package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.FeedbackSourceAction
import app.miberio.dsl.ReduceHandler

class SelectIssueEffect<InputState : Any, S : Any, A : Any>(
    private val middleware: FeedbackSideEffects,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        action as FeedbackSourceAction.BackClicked
        state as GlobalState
        // This back action calls onFeedbackOpened with its source, not closeFeedback as
        // ResetFormEffect does.
        middleware.feedbackMiddleware.onFeedbackOpened(action.source)
    }
}
