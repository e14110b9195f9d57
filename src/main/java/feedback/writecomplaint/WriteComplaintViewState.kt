package feedback.writecomplaint

import actions.ActionFlow

/**
 * closeClicked and backClicked receive true when the typed text is non-blank.
 */
data class WriteComplaintViewState(
  val prefilledComplaint: String,
  val screenViewed: ActionFlow<Unit>,
  val closeClicked: ActionFlow<Boolean>,
  val continueClicked: ActionFlow<String>,
  val backClicked: ActionFlow<Boolean>,
  val showLoader: Boolean,
)
