package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.ComplaintAction
import app.miberio.dsl.ReduceHandler

/**
 * Reads the current complaint state and user properties from GlobalState when the delete dialog
 * closes.
 */
class LoadFeedbackEffect<InputState : Any, S : Any, A : Any>(
    private val middleware: FeedbackSideEffects,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        // The bare cast smart-casts action for the call below and throws ClassCastException if the
        // handler is registered for another action.
        action as ComplaintAction.CloseDeleteConfirmationDialog
        state as GlobalState
        middleware.feedbackMiddleware.onComplaintSent(
            screen = action.screenSource,
            leaveFeedbackState = state.feedbackState.leaveFeedbackState,
            userPropertiesState = state.userState.userPropertiesState
        )
    }
}
