package app.di.factories2

import com.jalvivo.obvibex.reduxcore.permissions.PermissionType

/**
 * What [PermissionViewStateMapper.mapPermission] gives the permission screen: the texts and
 * callbacks of one permission type, and whether closing opens the preferred activity.
 */
data class PermissionScreenViewState(
    val permissionState: PermissionScreenState,
    val openPreferredActivity: Boolean,
)

data class PermissionScreenState(
    val type: PermissionType,
    val title: String,
    val subtitle: String,
    val primaryButtonText: String,
    val secondaryButtonText: String,
    val callbacks: PermissionCallbacks,
)

/**
 * acceptCallBack takes the system dialog's result; requestSpecialPermission and turnOnPermission
 * take the permission's identifier.
 */
class PermissionCallbacks(
    val primaryClick: suspend () -> Unit,
    val secondaryClick: suspend () -> Unit,
    val dismiss: suspend () -> Unit,
    val acceptCallBack: suspend (Boolean) -> Unit,
    val rationaleShown: suspend () -> Unit,
    val requestSpecialPermission: suspend (String) -> Unit,
    val turnOnPermission: suspend (String) -> Unit,
)
