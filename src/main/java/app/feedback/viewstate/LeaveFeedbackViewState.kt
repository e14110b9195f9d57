/*
 * Bundles the inputs LeaveFeedbackDialog reads: two flags decide whether the subtitle shows and
 * whether the share step is skipped, and the ActionFlows carry step views and button clicks.
 */
package app.feedback.viewstate

import com.jalvivo.obvibex.domainfeedback.models.LeaveFeedbackStep
import actions.ActionFlow

internal data class LeaveFeedbackViewState(
    val screenViewed: ActionFlow<suspend (LeaveFeedbackStep) -> Unit>,
    val backClicked: ActionFlow<suspend (LeaveFeedbackStep) -> Unit>,
    val rateUsClicked: ActionFlow<suspend () -> Unit>,
    val shouldSkipSharePositiveFeedbackStep: Boolean,
    val shouldShowFeedbackSubtitle: Boolean,
    val positiveFeedbackClicked: ActionFlow<suspend () -> Unit>,
    val negativeFeedbackClicked: ActionFlow<suspend () -> Unit>,
)
