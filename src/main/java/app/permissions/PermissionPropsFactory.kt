/*
 * Callers check isSupported for a permission type, then call create to get its UI state.
 */
package app.permissions

import app.permissions.model.PermissionUiState
import com.jalvivo.obvibex.reduxcore.permissions.PermissionType

interface PermissionPropsFactory {
    fun isSupported(type: PermissionType): Boolean

    fun create(): PermissionUiState
}
