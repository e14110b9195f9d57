package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SendComplaintHandler<InputState, S, A>(
    val feedbackService: FeedbackSideEffects
) : ReduceHandler<A, S> {
    override suspend fun reduce(action: A, state: S) {
        // Both casts throw ClassCastException unless this handler only receives
        // ComplaintAction.SendComplaint together with a GlobalState.
        val currentState = action as FeedbackAction.ComplaintAction.SendComplaint
        val globalState = state as GlobalState
        feedbackService.feedbackMiddleware.sendComplaint(
            currentState.email,
            currentState.sourceScreen,
            globalState.feedbackState.state,
            globalState.userState.user
        )
    }
}
