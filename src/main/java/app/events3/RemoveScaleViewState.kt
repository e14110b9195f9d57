/*
 * Suspend click actions for starting scale removal, for confirming it and for declining it.
 */
package app.events3

import actions.ActionFlow

data class RemoveScaleViewState(
    val onRemoveClick: ActionFlow<suspend () -> Unit>,
    val onRemoveConfirmClick: ActionFlow<suspend () -> Unit>,
    val onRemoveDeclineClick: ActionFlow<suspend () -> Unit>
)
