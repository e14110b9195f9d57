/*
 * Connects feedback actions to side-effect handlers. install registers one handler per action type
 * on the given builder scope, all with the same execution policy. Each handler receives this
 * object and reaches the shared LeaveFeedbackHandler through feedbackMiddleware. Several action
 * types share a simple name across groups, such as BackClicked, IssueClicked and ScreenViewed, so
 * the qualifier decides which handler runs. FeedbackReducer updates FeedbackState for some of the
 * same actions, and the handlers here run alongside it.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.ComplaintAction
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.EmailAction
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.FeedbackSourceAction
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.LeaveFeedbackAction
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.IssueAction
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import app.feedback2.FeedbackDismissEffect
import app.feedback2.GeneralIssueEffect
import app.feedback2.LeaveFeedbackHandler
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock

/**
 * Public because the handlers are separate classes that read it through the FeedbackSideEffects
 * instance they are given.
 */
class FeedbackSideEffects(
    val feedbackMiddleware: LeaveFeedbackHandler,
) : Middleware {

    /**
     * Registers on the scope it receives and returns that same scope. Each handler object is
     * created once, when install runs, and is reused for every matching action.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> =
        with(sideEffectsScope) {
            // Every registration below shares this value, so changing it changes the policy of all
            // the feedback handlers at once.
            val executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            // OpenHelpEffect calls the handler only when user properties are Loaded, so this
            // action has no effect here while they are in any other state.
            onAction<FeedbackAction.ContactSupportWithHardwareIssue>(
                executionPolicy = executionPolicy,
                handler = OpenHelpEffect(this@FeedbackSideEffects),
            )

            onAction<FeedbackAction.OpenZendesk>(
                executionPolicy = executionPolicy,
                handler = LoadFeedbackSuspend(this@FeedbackSideEffects),
            )

            // This is not the top-level BackClicked or IssueAction.BackClicked
            // registered further down; each back action has its own handler.
            onAction<EmailAction.BackClicked>(
                executionPolicy = executionPolicy,
                handler = DismissFeedback(this@FeedbackSideEffects),
            )

            onAction<EmailAction.HelpEmailScreenViewed>(
                executionPolicy = executionPolicy,
                handler = ShowFeedbackPrompt(this@FeedbackSideEffects),
            )

            // FeedbackReducer also stores the submitted email in HelpState for this action. It
            // keeps issueType and source when a request is already in progress.
            onAction<EmailAction.SubmitEmail>(
                executionPolicy = executionPolicy,
                handler = StoreFeedbackSuspend(this@FeedbackSideEffects),
            )

            onAction<FeedbackSourceAction.BackClicked>(
                executionPolicy = executionPolicy,
                handler = SelectIssueEffect(this@FeedbackSideEffects),
            )

            onAction<FeedbackSourceAction.SendFeedback>(
                executionPolicy = executionPolicy,
                handler = ConfirmFeedbackDate(this@FeedbackSideEffects),
            )

            onAction<LeaveFeedbackAction.ScreenViewed>(
                executionPolicy = executionPolicy,
                handler = ReportFeedbackEvent(this@FeedbackSideEffects),
            )

            onAction<LeaveFeedbackAction.LeaveFeedbackDialogCancelled>(
                executionPolicy = executionPolicy,
                handler = SendFeedbackSuspend(this@FeedbackSideEffects),
            )

            onAction<LeaveFeedbackAction.RateUsClicked>(
                executionPolicy = executionPolicy,
                handler = ApplyFeedbackItem(this@FeedbackSideEffects),
            )

            onAction<LeaveFeedbackAction.PositiveFeedbackClicked>(
                executionPolicy = executionPolicy,
                handler = UpdateFeedbackState(this@FeedbackSideEffects),
            )

            // For this action the reducer also replaces leaveFeedbackState with a new IDLE
            // Complaint carrying the action's source.
            onAction<LeaveFeedbackAction.NegativeFeedbackClicked>(
                executionPolicy = executionPolicy,
                handler = CancelFeedbackRequest(this@FeedbackSideEffects),
            )

            // Unqualified, this is the top-level BackClicked object from this package, not
            // IssueAction.BackClicked below.
            onAction<BackClicked>(
                executionPolicy = executionPolicy,
                handler = FeedbackDismissEffect(this@FeedbackSideEffects),
            )

            // Likewise this is the top-level IssueClicked, carrying a general issue and a source.
            // IssueAction.IssueClicked is registered separately below.
            onAction<IssueClicked>(
                executionPolicy = executionPolicy,
                handler = GeneralIssueEffect(this@FeedbackSideEffects),
            )

            // ResetFormEffect only calls closeFeedback on the middleware.
            onAction<IssueAction.BackClicked>(
                executionPolicy = executionPolicy,
                handler = ResetFormEffect(this@FeedbackSideEffects),
            )

            // ReportIssueEffect forwards only the action's type to onSubmit-style issue selection,
            // onSubscriptionIssueSelected.
            onAction<IssueAction.IssueClicked>(
                executionPolicy = executionPolicy,
                handler = ReportIssueEffect(this@FeedbackSideEffects),
            )

            // CloseFlowClicked is a different action from FlowClosed, which the reducer uses to
            // set leaveFeedbackState to Hidden.
            onAction<ComplaintAction.CloseFlowClicked>(
                executionPolicy = executionPolicy,
                handler = SaveFeedbackRecord(this@FeedbackSideEffects),
            )

            // For this action the reducer copies the action's complaint text into the open
            // Complaint.
            onAction<ComplaintAction.ContinueClicked>(
                executionPolicy = executionPolicy,
                handler = QueryFeedbackSuspend(this@FeedbackSideEffects),
            )

            // For this action the reducer stores the action's email on the open Complaint.
            onAction<ComplaintAction.BackClickedWithEmail>(
                executionPolicy = executionPolicy,
                handler = ResetFeedbackTarget(this@FeedbackSideEffects),
            )

            // For this action the reducer marks the open complaint SENDING. SendComplaintSuccess
            // and SendComplaintError have no registration in this install; the reducer moves them
            // to SENT or back to IDLE.
            onAction<ComplaintAction.SendComplaint>(
                executionPolicy = executionPolicy,
                handler = SendComplaintHandler(this@FeedbackSideEffects),
            )

            onAction<ComplaintAction.LeaveReviewClicked>(
                executionPolicy = executionPolicy,
                handler = BindFeedbackSource(this@FeedbackSideEffects),
            )

            // SubmitFeedbackEffect passes the current leave-feedback state and user properties to
            // onStateRestored.
            onAction<ComplaintAction.VisitStoreClicked>(
                executionPolicy = executionPolicy,
                handler = SubmitFeedbackEffect(this@FeedbackSideEffects),
            )

            // This is separate from LeaveFeedbackAction.ScreenViewed, which is registered above
            // with its own handler.
            onAction<ComplaintAction.ScreenViewed>(
                executionPolicy = executionPolicy,
                handler = ScreenViewedHandler(this@FeedbackSideEffects),
            )

            onAction<ComplaintAction.PromoCodeCopied>(
                executionPolicy = executionPolicy,
                handler = TrackFeedbackChange(this@FeedbackSideEffects),
            )

            onAction<ComplaintAction.EmailValidationErrorOccurred>(
                executionPolicy = executionPolicy,
                handler = RemoveFeedbackTarget(this@FeedbackSideEffects),
            )

            // LoadFeedbackEffect answers the closing of the delete dialog by calling
            // onComplaintSent with the action's screenSource.
            onAction<ComplaintAction.CloseDeleteConfirmationDialog>(
                executionPolicy = executionPolicy,
                handler = LoadFeedbackEffect(this@FeedbackSideEffects),
            )

            onAction<ComplaintAction.DeleteConfirmationDialogCancelled>(
                executionPolicy = executionPolicy,
                handler = SubmitFeedbackTarget(this@FeedbackSideEffects),
            )

            // Returning the scope makes the whole with block evaluate to the builder that install
            // must return.
            this
        }
}
