package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.ComplaintAction
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.EmailAction
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.FeedbackSourceAction
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.LeaveFeedbackAction
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.SubscriptionIssueAction
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import app.feedback2.FeedbackDismissEffect
import app.feedback2.GeneralIssueEffect
import app.feedback2.LeaveFeedbackHandler
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.sideeffect.OnActionInStateSideEffectBuilder

/**
 * Every handler gets this instance and reaches feedbackMiddleware through it, so that property
 * must stay publicly readable.
 */
class FeedbackSideEffects(
    val feedbackMiddleware: LeaveFeedbackHandler,
) : Middleware {

    /**
     * Registers one handler per action class on the shared scope and returns that same scope. Each
     * handler casts the action and state without checking, so the class registered here and the
     * cast inside the handler must name the same type. A mismatch only shows up as a
     * ClassCastException when that action is dispatched.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> =
        with(sideEffectsScope) {
            // Every registration below shares this one policy, so changing it here changes the
            // behaviour of all of them at once.
            val executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
            // OpenHelpEffect does nothing unless the user load state is Loaded.
            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = FeedbackAction.ContactSupportWithHardwareIssue::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = OpenHelpEffect(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = FeedbackAction.OpenZendesk::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = LoadFeedbackSuspend(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            // This is not the top-level BackClicked or SubscriptionIssueAction.BackClicked
            // registered further down; each back action has its own handler.
            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = EmailAction.BackClickedEmail::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = DismissFeedback(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = EmailAction.HelpEmailScreenViewed::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = ShowFeedbackPrompt(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = EmailAction.SubmitEmail::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = StoreFeedbackSuspend(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            // SelectIssueEffect answers this back action by calling onFeedbackOpened with the
            // action's source.
            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = FeedbackSourceAction.BackClickedWithSource::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = SelectIssueEffect(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = FeedbackSourceAction.SendFeedback::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = ConfirmFeedbackDate(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = LeaveFeedbackAction.LeaveFeedbackScreenViewed::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = ReportFeedbackEvent(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = LeaveFeedbackAction.LeaveFeedbackDialogCancelled::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = SendFeedbackSuspend(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = LeaveFeedbackAction.RateUsClicked::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = ApplyFeedbackItem(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = LeaveFeedbackAction.PositiveFeedbackClicked::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = UpdateFeedbackState(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = LeaveFeedbackAction.NegativeFeedbackClicked::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = CancelFeedbackRequest(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            // Unqualified, this is the top-level BackClicked object from this package, not
            // SubscriptionIssueAction.BackClicked below.
            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = BackClicked::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = FeedbackDismissEffect(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            // Likewise this is the top-level IssueClicked, carrying a general issue and a source.
            // SubscriptionIssueAction.IssueClicked is registered separately below.
            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = IssueClicked::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = GeneralIssueEffect(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            // ResetFormEffect only calls onDismiss on the middleware.
            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = SubscriptionIssueAction.BackClicked::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = ResetFormEffect(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            // ReportIssueEffect forwards the subscription issue type unchanged.
            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = SubscriptionIssueAction.IssueClicked::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = ReportIssueEffect(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = ComplaintAction.CloseFlowClicked::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = SaveFeedbackRecord(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            // FeedbackReducer also handles ContinueClicked, BackClickedWithEmail and
            // SendComplaint. If no complaint is shown when they arrive, it drops the
            // leave-feedback state to Hidden.
            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = ComplaintAction.ContinueClicked::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = QueryFeedbackSuspend(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = ComplaintAction.BackClickedWithEmail::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = ResetFeedbackTarget(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = ComplaintAction.SendComplaint::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = SendComplaintHandler(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = ComplaintAction.LeaveReviewClicked::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = BindFeedbackSource(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            // SubmitFeedbackEffect passes the current leave-feedback state and user load state to
            // onStateRestored.
            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = ComplaintAction.VisitStoreClicked::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = SubmitFeedbackEffect(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = ComplaintAction.ComplaintScreenViewed::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = ScreenViewedHandler(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = ComplaintAction.PromoCodeCopied::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = TrackFeedbackChange(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = ComplaintAction.EmailValidationErrorOccurred::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = RemoveFeedbackTarget(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            // LoadFeedbackEffect answers the closing of the delete dialog by calling
            // onComplaintScreenShown with the action's screenSource.
            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = ComplaintAction.CloseDeleteConfirmationDialog::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = LoadFeedbackEffect(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                action = ComplaintAction.DeleteConfirmationDialogCancelled::class,
                executionPolicy = executionPolicy,
                onActionSideEffect = SubmitFeedbackTarget(this@FeedbackSideEffects),
                scope = scope,
                errorClassifier = errorClassifier
            )

            // Returning the same scope lets the caller keep adding registrations to it.
            this
        }
}
