/*
 * Carries the suspend callbacks the modal runs on confirm and dismiss.
 */
package belnetia

import actions.ActionFlow

data class BelneTiaModalViewState(
    val onDone: ActionFlow<suspend () -> Unit>,
    val onDismiss: ActionFlow<suspend () -> Unit>,
)
