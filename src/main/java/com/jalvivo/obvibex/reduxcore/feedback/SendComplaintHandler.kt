/*
 * Forwards a ComplaintAction.SendComplaint's email and source screen, with the leave-feedback and
 * user-properties slices of GlobalState, to the middleware's sendComplaintMessage; the handler
 * returns nothing and changes no state itself.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SendComplaintHandler<InputState, S, A>(
    val feedbackService: FeedbackSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Any other action type, or a state that is not GlobalState, throws ClassCastException
        // here before the middleware runs.
        val sendComplaint = action as FeedbackAction.ComplaintAction.SendComplaint
        val globalState = state as GlobalState
        feedbackService.feedbackMiddleware.sendComplaintMessage(
            sendComplaint.email,
            sendComplaint.sourceScreen,
            globalState.feedbackState.leaveFeedbackState,
            globalState.userState.userPropertiesState
        )
    }
}
