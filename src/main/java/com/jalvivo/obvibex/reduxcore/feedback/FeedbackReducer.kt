/*
 * Computes the next FeedbackState from the current one with no side effects. Each handled action
 * returns a copy with one sub-state replaced, and any other action returns the state unchanged.
 * Complaint actions change leaveFeedbackState only while it is a Complaint and otherwise set it to
 * Hidden, so they have no lasting effect before NegativeFeedbackClicked opens a complaint.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.ComplaintAction
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.EmailAction
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.LeaveFeedbackAction

/**
 * Written as a function object, so it can be passed wherever a (FeedbackState, FeedbackAction) ->
 * FeedbackState function is expected.
 */
internal object FeedbackReducer : (FeedbackState, FeedbackAction) -> FeedbackState {
    override fun invoke(
        state: FeedbackState,
        action: FeedbackAction,
    ): FeedbackState =
        when (action) {
            is EmailAction.SubmitEmail -> state.copy(
                getHelpState = when (val helpState = state.getHelpState) {
                    is HelpState.InProgress -> {
                        // Submitting an email during a request keeps the chosen issueType and
                        // source and replaces only the email. From Initial it starts a new
                        // InProgress with no issue or source. IssueClicked below instead replaces
                        // the whole InProgress, which drops any stored email.
                        HelpState.InProgress(
                            helpEmailState = FeedbackEmailHelpState(action.email),
                            issueType = helpState.issueType,
                            source = helpState.source,
                        )
                    }

                    else -> HelpState.InProgress(helpEmailState = FeedbackEmailHelpState(action.email))
                })

            is IssueClicked -> state.copy(getHelpState = HelpState.InProgress(issueType = action.type, source = action.source))

            is ComplaintAction.FlowClosed -> state.copy(leaveFeedbackState = LeaveFeedbackState.Hidden)

            is LeaveFeedbackAction.NegativeFeedbackClicked -> {
                // Opens a new complaint every time, with a null email, empty text, IDLE status and
                // the action's source. Any complaint already open is discarded.
                state.copy(
                    leaveFeedbackState = LeaveFeedbackState.Complaint(
                        email = null,
                        complaint = "",
                        status = LeaveFeedbackState.ComplaintStatus.IDLE,
                        feedbackSource = action.source
                    )
                )
            }

            is ComplaintAction.ContinueClicked -> {
                // The safe cast gives null when no complaint is open, so the elvis below falls
                // back to Hidden instead of throwing.
                val complaintState = state.leaveFeedbackState as? LeaveFeedbackState.Complaint
                state.copy(
                    leaveFeedbackState = complaintState?.copy(complaint = action.complaint) ?: LeaveFeedbackState.Hidden
                )
            }

            is ComplaintAction.SendComplaint -> {
                // Only the status changes; the stored text and email stay as they are.
                val complaintState = state.leaveFeedbackState as? LeaveFeedbackState.Complaint
                state.copy(
                    leaveFeedbackState = complaintState?.copy(status = LeaveFeedbackState.ComplaintStatus.SENDING) ?: LeaveFeedbackState.Hidden
                )
            }

            is ComplaintAction.SendComplaintSuccess -> {
                // SENT keeps the complaint and its contents open. Among these actions, only
                // FlowClosed hides an open complaint.
                val complaintState = state.leaveFeedbackState as? LeaveFeedbackState.Complaint
                state.copy(
                    leaveFeedbackState = complaintState?.copy(status = LeaveFeedbackState.ComplaintStatus.SENT) ?: LeaveFeedbackState.Hidden
                )
            }

            is ComplaintAction.SendComplaintError -> {
                // An error returns the status to IDLE rather than to a separate error value, and
                // the text and email stay for another SendComplaint.
                val complaintState = state.leaveFeedbackState as? LeaveFeedbackState.Complaint
                state.copy(
                    leaveFeedbackState = complaintState?.copy(status = LeaveFeedbackState.ComplaintStatus.IDLE) ?: LeaveFeedbackState.Hidden
                )
            }

            is ComplaintAction.BackClickedWithEmail -> {
                // For example, Complaint(email = null) followed by BackClickedWithEmail(email = x)
                // gives Complaint(email = x).
                val complaintState = state.leaveFeedbackState as? LeaveFeedbackState.Complaint
                state.copy(
                    leaveFeedbackState = complaintState?.copy(email = action.email) ?: LeaveFeedbackState.Hidden
                )
            }

            else -> state
        }
}
