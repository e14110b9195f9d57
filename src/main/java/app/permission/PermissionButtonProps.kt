/*
 * Pairs a button label string resource with its suspend click action.
 */
package app.permission

import actions.ActionFlow

data class PermissionButtonProps(
    val textResId: Int,
    val onClick: ActionFlow<suspend () -> Unit>,
)
