/*
 * Passes the clicked subscription issue type to the feedback handler.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.IssueAction
import app.miberio.dsl.ReduceHandler

class ReportIssueEffect<InputState : Any, S : Any, A : Any>(
    private val middleware: FeedbackSideEffects,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        // The cast smart-casts action so its type is reachable. Only type is forwarded, and the
        // state cast throws if the store is not GlobalState.
        action as IssueAction.IssueClicked
        state as GlobalState

        middleware.feedbackMiddleware.onSubscriptionIssueSelected(action.type)
    }
}
