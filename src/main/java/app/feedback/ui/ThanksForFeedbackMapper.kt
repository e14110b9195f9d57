/*
 * Builds the thanks-for-feedback view state from the global state. It reads the leave-feedback
 * state and looks up the localized promo code. It wraps each user event in an ActionFlow whose
 * suspend block sends the matching complaint-flow action through the dispatcher. mapToViewState is
 * the mapper that ThanksViewStateStoreFactory passes to ThanksViewStateStore, so all of these
 * callbacks are rebuilt on every mapping.
 */
package app.feedback.ui

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.ComplaintAction.CloseFlowClicked
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.ComplaintAction.ScreenViewed
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.ComplaintAction.LeaveReviewClicked
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.ComplaintAction.PromoCodeCopied
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.ComplaintAction.VisitStoreClicked
import com.jalvivo.obvibex.reduxcore.feedback.LeaveFeedbackState
import com.jalvivo.obvibex.reduxcore.feedback.WriteComplaintScreen
import com.jalvivo.workoutme.R

class ThanksForFeedbackViewStateMapper(
    private val localizationProvider: LocalizedStrings,
    private val actionDispatcher: ActionDispatcher
) {

    fun mapToViewState(state: GlobalState): ThanksForFeedbackViewState {
        val leaveFeedbackState = state.feedbackState.leaveFeedbackState
        // The as? cast gives null for any state other than Complaint, and that null becomes the
        // view state's source.
        val withSource = leaveFeedbackState as? LeaveFeedbackState.Complaint
        // The promo code comes from a string resource, not from the global state.
        val promoCode = localizationProvider.getString(R.string.store_promo_code)
        val screenViewed = ActionFlow<suspend () -> Unit>(null) {
            actionDispatcher.dispatch(ScreenViewed(WriteComplaintScreen.THANKS_FOR_FEEDBACK, null))
        }
        // Close and back send the same CloseFlowClicked except for the third flag, which is false
        // for the close button and true for back.
        val closeClicked = ActionFlow<suspend () -> Unit>(null) {
            actionDispatcher.dispatch(CloseFlowClicked(true, WriteComplaintScreen.THANKS_FOR_FEEDBACK, false, null))
        }
        val backClicked = ActionFlow<suspend () -> Unit>(null) {
            actionDispatcher.dispatch(CloseFlowClicked(true, WriteComplaintScreen.THANKS_FOR_FEEDBACK, true, null))
        }
        val leaveReviewClicked = ActionFlow<suspend () -> Unit>(null) {
            actionDispatcher.dispatch(LeaveReviewClicked)
        }
        val visitStoreClicked = ActionFlow<suspend () -> Unit>(null) {
            actionDispatcher.dispatch(VisitStoreClicked)
        }
        val promoCodeCopied = ActionFlow<suspend () -> Unit>(null) {
            actionDispatcher.dispatch(PromoCodeCopied)
        }

        // The arguments are positional, so their order must match the constructor: promo code,
        // then the six flows, then source.
        return ThanksForFeedbackViewState(
            promoCode,
            screenViewed,
            closeClicked,
            backClicked,
            leaveReviewClicked,
            visitStoreClicked,
            promoCodeCopied,
            withSource?.feedbackSource
        )
    }
}
