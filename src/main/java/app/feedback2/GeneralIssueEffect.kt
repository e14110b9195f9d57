package app.feedback2

import com.jalvivo.obvibex.reduxcore.feedback.FeedbackSideEffects
import com.jalvivo.obvibex.reduxcore.feedback.IssueClicked
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class GeneralIssueEffect<InputState : Any, S : Any, A : Any>(
    val store: FeedbackSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Both casts throw ClassCastException on a mismatch, so register this only for
        // IssueClicked actions on the GlobalState store.
        action as IssueClicked
        state as GlobalState
        store.feedbackMiddleware.submitGeneralIssue(action.type, state.userState, action.source)
    }
}
