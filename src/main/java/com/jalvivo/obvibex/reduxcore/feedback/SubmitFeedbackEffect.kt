/*
 * Handles the store-visit click by passing the current leave-feedback state and user properties to
 * the feedback handler.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.ComplaintAction
import app.miberio.dsl.ReduceHandler

class SubmitFeedbackEffect<InputState : Any, S : Any, A : Any>(
    private val middleware: FeedbackSideEffects,
) : ReduceHandler<
    InputState,
    S,
    A,
    > {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        action as ComplaintAction.VisitStoreClicked
        state as GlobalState

        // Both values are read when the action is handled, so a complaint that is still SENDING or
        // already SENT is passed as it stands.
        middleware.feedbackMiddleware.onStateRestored(
            leaveFeedbackState = state.feedbackState.leaveFeedbackState,
            userPropertiesState = state.userState.userPropertiesState
        )
    }
}
