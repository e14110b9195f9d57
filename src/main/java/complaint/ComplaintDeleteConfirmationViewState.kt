/*
 * Groups the delete-confirmation dialog's four event handlers, each a suspend callback that
 * receives the source screen.
 */
package complaint

import com.jalvivo.obvibex.reduxcore.feedback.SendComplaintSourceScreen
import actions.ActionFlow

/**
 * Holds only handlers and no values to render.
 */
data class ComplaintDeleteConfirmationViewState(
    val screenViewed: ActionFlow<suspend (SendComplaintSourceScreen) -> Unit>,
    val deleteClicked: ActionFlow<suspend (SendComplaintSourceScreen) -> Unit>,
    val backToEditingClicked: ActionFlow<suspend (SendComplaintSourceScreen) -> Unit>,
    val dialogCancelled: ActionFlow<suspend (SendComplaintSourceScreen) -> Unit>,
)
