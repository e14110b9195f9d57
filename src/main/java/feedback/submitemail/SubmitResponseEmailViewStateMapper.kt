/*
 * Turns the global state into the submit-email screen's view state and wires each user event to a
 * complaint action sent through the injected ActionDispatcher. It reads only the leave-feedback
 * slice, and only when that slice is a complaint. The callbacks never read the state they were
 * built from, so they dispatch the same action whatever state was mapped. Back and send forward
 * the e-mail string that the screen passes in, so the address travels inside the action instead of
 * being taken from prefilledEmail.
 */
package feedback.submitemail

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.ComplaintAction
import com.jalvivo.obvibex.reduxcore.feedback.LeaveFeedbackState
import com.jalvivo.obvibex.reduxcore.feedback.SendComplaintSourceScreen
import com.jalvivo.obvibex.reduxcore.feedback.WriteComplaintScreen
import app.redux.ActionDispatcher
import javax.inject.Inject
import actions.ActionFlow

class SubmitResponseEmailViewStateMapper @Inject constructor(
    private val actionDispatcher: ActionDispatcher,
) {
    /**
     * Each call builds a new view state with new ActionFlow instances whose lambdas capture only
     * actionDispatcher.
     */
    fun mapToViewState(state: GlobalState): SubmitResponseEmailViewState {
        // Loader and prefilled e-mail come only from a complaint in progress.
        val complaintState = state.feedbackState.leaveFeedbackState as? LeaveFeedbackState.Complaint
        // If the feedback state is not a Complaint, complaintState is null: showLoader is then
        // false, because null never equals SENDING, and orEmpty turns the missing e-mail into an
        // empty string.
        return SubmitResponseEmailViewState(
            showLoader = complaintState?.status == LeaveFeedbackState.ComplaintStatus.SENDING,
            prefilledEmail = complaintState?.email.orEmpty(),
            screenViewed = ActionFlow(null) {
                // Tags the view event with the SUBMIT_EMAIL screen; the second argument is always
                // null here.
                actionDispatcher.dispatch(
                    ComplaintAction.ScreenViewed(WriteComplaintScreen.SUBMIT_EMAIL, null)
                )
            },
            backClicked = ActionFlow(null) { email ->
                actionDispatcher.dispatch(ComplaintAction.BackClickedWithEmail(email))
            },
            closeClicked = ActionFlow(null) {
                // The arguments are passed by position, so check the parameter order of
                // CloseFlowClicked before changing either false or the null.
                actionDispatcher.dispatch(
                    ComplaintAction.CloseFlowClicked(
                        false,
                        WriteComplaintScreen.SUBMIT_EMAIL,
                        false,
                        null,
                    )
                )
            },
            sendClicked = ActionFlow(null) { email ->
                actionDispatcher.dispatch(
                    ComplaintAction.SendComplaint(
                        email = email,
                        sourceScreen = SendComplaintSourceScreen.SUBMIT_EMAIL,
                    )
                )
            },
            emailValidationErrorOccurred = ActionFlow(null) {
                // The action is referenced without being constructed, so every dispatch sends the
                // same value, which carries no e-mail.
                actionDispatcher.dispatch(ComplaintAction.EmailValidationErrorOccurred)
            },
        )
    }
}
