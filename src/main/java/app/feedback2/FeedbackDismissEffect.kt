/*
 * A reduce handler that ignores the action and the state and, on each reduce, asks the feedback
 * middleware to dismiss the feedback sheet.
 */
package app.feedback2

import com.jalvivo.obvibex.reduxcore.feedback.FeedbackSideEffects
import app.miberio.dsl.ReduceHandler

class FeedbackDismissEffect<InputState : Any, S : Any, A : Any>(
    val store: FeedbackSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        store.feedbackMiddleware.dismissFeedbackSheet()
    }
}
