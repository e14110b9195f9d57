package app.feedback2

import com.jalvivo.obvibex.reduxcore.feedback.FeedbackSideEffects
import com.jalvivo.obvibex.reduxcore.feedback.IssueClicked
import app.miberio.dsl.ReduceHandler
import app.state.AppState

class GeneralIssueEffect<InputState : Any, S : Any, A : Any>(
    val store: FeedbackSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun handle(action: A, state: InputState) {
        // Both casts throw ClassCastException on a mismatch, so register this only for
        // IssueClicked actions on an AppState store.
        action as IssueClicked
        state as AppState
        store.feedbackMiddleware.submitGeneralIssue(action.type, state.user, action.source)
    }
}
