/*
 * Handles IssueAction.BackClicked without reading any field of the state, so the outcome does not
 * depend on the current feedback state.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.IssueAction
import app.miberio.dsl.ReduceHandler

class ResetFormEffect<InputState : Any, S : Any, A : Any>(
    private val middleware: FeedbackSideEffects,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        // Throws ClassCastException if the handler is registered for any other action.
        action as IssueAction.BackClicked
        state as GlobalState
        middleware.feedbackMiddleware.closeFeedback()
    }
}
