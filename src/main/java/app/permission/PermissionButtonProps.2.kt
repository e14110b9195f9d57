/*
 * Pairs one dialog button's label resource with the suspend action it runs.
 */
package app.permission

import actions.ActionFlow

data class PermissionButtonProps(
    val textResId: Int,
    val onClick: ActionFlow<suspend () -> Unit>
)
