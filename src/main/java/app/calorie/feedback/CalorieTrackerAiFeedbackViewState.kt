/*
 * Bundles the six action flows the AI feedback screen fires: viewed, send with form data, close
 * click, close, and discard confirm or cancel.
 */
package app.calorie.feedback

import actions.ActionFlow

data class CalorieTrackerAiFeedbackViewState(
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val sendClicked: ActionFlow<suspend (FeedbackFormData) -> Unit>,
    val closeClicked: ActionFlow<suspend (Boolean) -> Unit>,
    val close: ActionFlow<suspend () -> Unit>,
    val discardConfirmClicked: ActionFlow<suspend () -> Unit>,
    val discardCancelClicked: ActionFlow<suspend () -> Unit>,
)
