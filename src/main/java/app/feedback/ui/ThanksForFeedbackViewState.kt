package app.feedback.ui

import actions.ActionFlow
import com.jalvivo.obvibex.common.sources.FeedbackSource

/**
 * source is null whenever the leave-feedback state is not WithSource, so readers must handle null.
 */
data class ThanksForFeedbackViewState(
    val promoCode: String,
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val closeClicked: ActionFlow<suspend () -> Unit>,
    val backClicked: ActionFlow<suspend () -> Unit>,
    val leaveReviewClicked: ActionFlow<suspend () -> Unit>,
    val visitStoreClicked: ActionFlow<suspend () -> Unit>,
    val promoCodeCopied: ActionFlow<suspend () -> Unit>,
    val source: FeedbackSource?
)
