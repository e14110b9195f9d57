package feedback.writecomplaint

import actions.ActionFlow

/**
 * closeClicked and backClicked receive true when the typed text is non-blank.
 * Callbacks are ActionFlow-wrapped suspend lambdas that dispatch ComplaintAction events when run.
 */
data class WriteComplaintViewState(
  val prefilledComplaint: String,
  val screenViewed: ActionFlow<suspend () -> Unit>,
  val closeClicked: ActionFlow<suspend (Boolean) -> Unit>,
  val continueClicked: ActionFlow<suspend (String) -> Unit>,
  val backClicked: ActionFlow<suspend (Boolean) -> Unit>,
  val showLoader: Boolean,
)
