package app.permissions.model

import actions.ActionFlow

/**
 * What the permission screen shows for one permission type, and the actions of its buttons, its
 * dismissal, the system dialog's result and the rationale.
 */
data class PermissionUiState(
    val title: String,
    val subtitle: String,
    val primaryButtonText: String,
    val secondaryButtonText: String,
    val images: PermissionImages,
    val primaryButtonFlow: ActionFlow<suspend () -> Unit>,
    val secondaryButtonFlow: ActionFlow<suspend () -> Unit>,
    val dismissFlow: ActionFlow<suspend () -> Unit>,
    val dialogResultFlow: ActionFlow<suspend (Boolean) -> Unit>,
    val rationaleFlow: ActionFlow<suspend () -> Unit>,
)
