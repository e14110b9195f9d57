/*
 * Turns a GlobalState snapshot into a WriteComplaintViewState. Each ActionFlow callback forwards
 * to a handler reached through the receiver, and the prefilled text and loader flag come from the
 * auth sub-state.
 */
package feedback.writecomplaint

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.feedback.LeaveFeedbackState
import actions.ActionFlow

internal class CancelDowngradeLambda(private val receiver: WorkoutRemindersMiddlewareImpl) : Function1<GlobalState, WriteComplaintViewState> {
  override fun invoke(state: GlobalState): WriteComplaintViewState {
    with(receiver) {
      return with(state) {
        // The safe cast gives null whenever the sub-state is not a Complaint; then the prefill
        // falls back through orEmpty and showLoader is false.
        val complaintStatus = authState.currentSubState.let { it as? LeaveFeedbackState.Complaint }
        WriteComplaintViewState(
            prefilledComplaint = complaintStatus?.content.orEmpty(),
            screenViewed = ActionFlow(null) { screenViewed() },
            closeClicked = ActionFlow(null) { closeClicked(it) },
            continueClicked = ActionFlow(null) { continueClicked(it) },
            backClicked = ActionFlow(null) { backClicked(it) },
            showLoader = complaintStatus?.status == LeaveFeedbackState.ComplaintStatus.SENDING
        )
      }
    }
  }
}
