/*
 * Pairs an action flow of suspending permission requests, each taking a String, with the
 * permission UI state.
 */
package app.permission3

import actions.ActionFlow
import permissionui.PermissionUiState
import androidx.compose.runtime.Composable

data class PermissionViewState(
    val requestPermission: ActionFlow<suspend (String) -> Unit>,
    val permissionsProps: PermissionUiState,
)
