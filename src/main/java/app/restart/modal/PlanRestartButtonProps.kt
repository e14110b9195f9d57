/*
 * Text resource id and click action for one modal button.
 */
package app.restart.modal

import actions.ActionFlow

internal data class PlanRestartButtonProps(
    val textResId: Int,
    val onClick: ActionFlow<suspend () -> Unit>,
)
