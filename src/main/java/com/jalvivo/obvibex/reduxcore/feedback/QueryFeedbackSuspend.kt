package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class QueryFeedbackSuspend<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        inputAction: InputState,
        inputState: S
    ) {
        val action = inputAction as FeedbackAction.ComplaintAction.ContinueClicked
        val state = inputState as GlobalState
        val feedbackMiddleware = delegate.feedbackMiddleware
        val complaint = action.complaint
        // Here userPropertiesState comes before leaveFeedbackState, the reverse of the
        // other targets, so check the order when editing either.
        feedbackMiddleware.loadFeedbackDraft(
            state.userState.userPropertiesState,
            state.feedbackState.leaveFeedbackState
        )
    }
}
