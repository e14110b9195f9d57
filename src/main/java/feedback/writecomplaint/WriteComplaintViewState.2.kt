package feedback.writecomplaint

import action.ActionFlow

/**
 * Callbacks are ActionFlow-wrapped suspend lambdas that dispatch ComplaintAction events when run.
 */
data class WriteComplaintViewState(
    val showLoader: Boolean,
    val prefilledComplaint: String,
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val closeClicked: ActionFlow<suspend (Boolean) -> Unit>,
    val continueClicked: ActionFlow<suspend (String) -> Unit>,
    val backClicked: ActionFlow<suspend (Boolean) -> Unit>,
)
