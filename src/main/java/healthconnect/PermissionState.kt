package healthconnect

import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import redux.UiEffect

/**
 * The Health Connect permission effects the home screen handles: a permission request to launch
 * for [PermissionsRequired.callSource], or the report that the permissions were not granted.
 */
sealed interface PermissionState : UiEffect {
    data class PermissionsRequired(
        val permissions: List<HealthConnectPermission>,
        val callSource: HealthConnectCallSource,
    ) : PermissionState

    data object NotGranted : PermissionState
}
