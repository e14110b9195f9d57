/*
 * Defines the sealed set of Redux actions for the feedback flow, grouped into nested sealed
 * classes by step (source feedback, leave-feedback dialog, email, complaint, issue picking), plus
 * two standalone actions for opening Zendesk and for contacting support about hardware. Because
 * every level is sealed, a `when` over FeedbackAction or over any group can be exhaustive without
 * an else branch. The actions only carry data: ScreenViewedHandler and SendComplaintHandler cast
 * to ComplaintAction.ScreenViewed and SendComplaint and pass their fields, with slices of
 * GlobalState, to the feedback middleware.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import com.jalvivo.obvibex.common.sources.FeedbackSource
import redux.ReduxAction
import app.zendesk.ZendeskCategory
import com.jalvivo.obvibex.domainfeedback.models.LeaveFeedbackStep
import com.jalvivo.obvibex.domainfeedback.zendesk.AdditionalTag
import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType

sealed class FeedbackAction : ReduxAction {

    /**
     * Every action in this group carries the FeedbackSource it was raised from.
     */
    sealed class FeedbackSourceAction : FeedbackAction() {
        data class BackClicked(val source: FeedbackSource) : FeedbackSourceAction()

        data class SendFeedback(val feedback: String, val source: FeedbackSource) : FeedbackSourceAction()
    }

    sealed class LeaveFeedbackAction : FeedbackAction() {
        data class RateUsClicked(val source: FeedbackSource) : LeaveFeedbackAction()

        data class PositiveFeedbackClicked(val source: FeedbackSource) : LeaveFeedbackAction()

        data class NegativeFeedbackClicked(val source: FeedbackSource) : LeaveFeedbackAction()

        /**
         * Carries the LeaveFeedbackStep alongside the source, so a cancel is tied to the step the
         * dialog was on.
         */
        data class LeaveFeedbackDialogCancelled(
            val source: FeedbackSource,
            val step: LeaveFeedbackStep
        ) : LeaveFeedbackAction()

        data class ScreenViewed(val source: FeedbackSource, val step: LeaveFeedbackStep) : LeaveFeedbackAction()
    }

    sealed class EmailAction : FeedbackAction() {
        data class SubmitEmail(val email: String) : EmailAction()

        /**
         * Shares its simple name with FeedbackSourceAction.BackClicked and
         * IssueAction.BackClicked, so references need the enclosing class to pick the right one.
         */
        data object BackClicked : EmailAction()

        data object HelpEmailScreenViewed : EmailAction()
    }

    sealed class ComplaintAction : FeedbackAction() {

        data object LeaveReviewClicked : ComplaintAction()

        data class ContinueClicked(val complaint: String) : ComplaintAction()

        data object VisitStoreClicked : ComplaintAction()

        data class BackClickedWithEmail(val email: String) : ComplaintAction()

        /**
         * SendComplaintHandler passes email and sourceScreen unchanged to
         * feedbackMiddleware.sendComplaintMessage.
         */
        data class SendComplaint(
            val email: String,
            val sourceScreen: SendComplaintSourceScreen
        ) : ComplaintAction()

        data object EmailValidationErrorOccurred : ComplaintAction()

        /**
         * sourceScreen is nullable here, unlike in SendComplaint, so receivers must handle a close
         * that has no source screen.
         */
        data class CloseFlowClicked(
            val isClosingConfirmed: Boolean,
            val screen: WriteComplaintScreen,
            val isSystemButton: Boolean,
            val sourceScreen: SendComplaintSourceScreen?,
        ) : ComplaintAction()

        data object FlowClosed : ComplaintAction()

        data object PromoCodeCopied : ComplaintAction()

        /**
         * ScreenViewedHandler passes screen and the possibly null sourceScreen straight to
         * onWriteComplaintScreen.
         */
        data class ScreenViewed(
            val screen: WriteComplaintScreen,
            val sourceScreen: SendComplaintSourceScreen?
        ) : ComplaintAction()

        data class CloseDeleteConfirmationDialog(val screenSource: SendComplaintSourceScreen) : ComplaintAction()

        data class DeleteConfirmationDialogCancelled(val screenSource: SendComplaintSourceScreen) : ComplaintAction()

        data object SendComplaintSuccess : ComplaintAction()

        data object SendComplaintError : ComplaintAction()
    }

    data class OpenZendesk(val additionalTag: AdditionalTag) : FeedbackAction()

    sealed class IssueAction : FeedbackAction() {
        /**
         * The parameter type admits only the SubscriptionIssue subtype of IssueType.
         */
        data class IssueClicked(val type: IssueType.SubscriptionIssue) : IssueAction()
        data object BackClicked : IssueAction()
    }

    data class ContactSupportWithHardwareIssue(val hardwareIssue: ZendeskCategory) : FeedbackAction()
}
