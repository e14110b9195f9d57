/*
 * Steps the feedback reducer through an issue choice followed by an email, and through a complaint
 * that fails to send, and checks what each resulting state keeps.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import com.jalvivo.obvibex.common.sources.FeedbackSource
import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.ComplaintAction
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.LeaveFeedbackAction
import org.junit.Assert.assertEquals
import org.junit.Test

class FeedbackReducerTest {

    @Test
    fun theEmailKeepsTheIssueChosenBeforeIt() {
        val chosen = FeedbackReducer(FeedbackState(), IssueClicked(IssueType.GeneralIssue.TechnicalIssues, FeedbackSource.PROFILE))
        // The submitted email joins the issue and the source chosen before it in one in-progress
        // help state.
        val state = FeedbackReducer(chosen, FeedbackAction.EmailAction.SubmitEmail("a@b.c"))

        assertEquals(
            HelpState.InProgress(FeedbackEmailHelpState("a@b.c"), IssueType.GeneralIssue.TechnicalIssues, FeedbackSource.PROFILE),
            state.getHelpState,
        )
    }

    @Test
    fun aFailedComplaintCanBeSentAgainWithItsText() {
        val opened = FeedbackReducer(FeedbackState(), LeaveFeedbackAction.NegativeFeedbackClicked(FeedbackSource.PROFILE))
        val written = FeedbackReducer(opened, ComplaintAction.ContinueClicked("too slow"))
        // A failed send leaves the complaint text in place and sets its status back to IDLE, so it
        // can be sent again.
        val failed = FeedbackReducer(written, ComplaintAction.SendComplaintError)

        val complaint = failed.leaveFeedbackState as LeaveFeedbackState.Complaint
        assertEquals("too slow", complaint.complaint)
        assertEquals(LeaveFeedbackState.ComplaintStatus.IDLE, complaint.status)
        // With no complaint open, the same error leaves the feedback hidden.
        assertEquals(LeaveFeedbackState.Hidden, FeedbackReducer(FeedbackState(), ComplaintAction.SendComplaintError).leaveFeedbackState)
    }
}
