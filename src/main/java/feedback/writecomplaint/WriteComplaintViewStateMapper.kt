/*
 * Turns global state into the write-complaint view state and attaches the four user-event handlers
 * that dispatch complaint actions.
 */
package feedback.writecomplaint

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.feedback.LeaveFeedbackState
import app.redux.ActionDispatcher

class WriteComplaintViewStateMapper(val actionDispatcher: ActionDispatcher) {
    fun mapToViewState(state: GlobalState): WriteComplaintViewState {
        // Any leave-feedback state other than Complaint yields null, which gives no loader and an
        // empty prefilled complaint.
        val writeComplaintState = state.feedbackState.leaveFeedbackState as? LeaveFeedbackState.Complaint
        // The loader shows only while the status is SENDING, and the handler lambdas are rebuilt
        // on every call.
        return WriteComplaintViewState(
            showLoader = writeComplaintState?.status == LeaveFeedbackState.ComplaintStatus.SENDING,
            prefilledComplaint = writeComplaintState?.complaint.orEmpty(),
            screenViewed = ActionFlow(null, OpenScreenSuspendLambda()),
            closeClicked = ActionFlow(null, ToggleLoaderSuspendLambda()),
            continueClicked = ActionFlow(null, UpdateComplaintSuspendLambda()),
            backClicked = ActionFlow(null, ContinueClickedSuspendLambda()),
        )
    }
}
