/*
 * Describes the rationale dialog's content. Initial means there is nothing to show. Loaded carries
 * resource IDs for the icon, title, description and snackbar texts, plus the actions for both
 * buttons and the settings link.
 */
package app.permission

import actions.ActionFlow

sealed interface PermissionRationaleViewState {
    data object Initial : PermissionRationaleViewState

    data class Loaded(
        val iconResId: Int,
        val titleResId: Int,
        val descriptionResId: Int,
        val requestProps: PermissionButtonProps,
        val cancelProps: PermissionButtonProps,
        val goToSettings: ActionFlow<suspend () -> Unit>,
        val snackBarDescriptionResId: Int,
        val snackBarActionResId: Int,
    ) : PermissionRationaleViewState
}
