/*
 * Drives the permission request flow through Redux-style actions. Most handlers do nothing unless
 * the passed PermissionState is Loaded with a pending request. They then combine back-stack pops
 * or rationale navigation, callbacks on that request, analytics calls and dispatches.
 * executeAction reads the current grants from PermissionManager and dispatches them as Loaded, and
 * refreshState turns granted entries into Granted actions. checkAllPermissions shows the rationale
 * for the request's first permission, or, when none are left, reports success and clears the
 * request. Several handlers end a request by popping the screen and dispatching ClearRequest.
 */
package permission.middleware

import app.redux.ActionDispatcher
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.di17.Analytics
import app.dalnolor.prefs.DalnoLorPrefs
import app.util2.openAppSettings
import bracelets.di.NavigationUtils
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionStatus
import com.jalvivo.obvibex.reduxcore.permissions.PermissionType
import com.jalvivo.workoutme.R
import contextFactory.NavigatorHolder
import logging.Logger2
import app.permissions.PermissionManager
import permissions.PermissionAction
import permissions.PermissionState
import permissions.PermissionsMiddleware

internal class PermissionsMiddlewareImpl(
    private val analytics: Analytics,
    private val actionDispatcher: ActionDispatcher,
    private val permissionManager: PermissionManager,
    private val preferences: DalnoLorPrefs,
    private val permissionCoordinator: NavigatorHolder
) : PermissionsMiddleware {

    override fun refreshPermissionsState() {
        permissionCoordinator.navigator.navController.popBackStack()
    }

    override fun updatePermissions(permissions: Map<Permission, PermissionStatus>) {
        // Only the notification permission's status reaches analytics; if that key is absent from
        // the map, nothing is tracked.
        val status = permissions[Permission.POST_NOTIFICATIONS] ?: return
        analytics.trackPermissionStatus(status)
    }

    override suspend fun checkPermission(permission: Permission, loadedState: PermissionState) {
        val loaded = loadedState as? PermissionState.Loaded ?: return
        val request = loaded.request ?: return
        // Pops the rationale screen before reporting cancellation; ClearRequest then drops the
        // request from state, so later handlers return early.
        permissionCoordinator.navigator.navController.popBackStack()
        request.onCancelled(permission)
        actionDispatcher.dispatch(PermissionAction.ClearRequest)
    }

    override suspend fun checkAllPermissions(loadedState: PermissionState) {
        val loaded = loadedState as? PermissionState.Loaded ?: return
        val request = loaded.request ?: return
        // Only the request's first permission is handled; an empty list means every permission was
        // dealt with, so the request succeeds.
        val permission = request.permissions.firstOrNull()
        if (permission != null) {
            permissionCoordinator.navigateToRationaleDestination(permission)
            request.onViewed(permission)
        } else {
            request.onGranted()
            actionDispatcher.dispatch(PermissionAction.ClearRequest)
        }
    }

    override suspend fun requestPermission(permission: Permission, loadedState: PermissionState) {
        val loaded = loadedState as? PermissionState.Loaded ?: return
        val request = loaded.request ?: return
        permissionCoordinator.navigator.navController.popBackStack()
        analytics.trackPermissionRequest(permission, request.reason)
        // Re-runs checkAllPermissions with the same state that was passed in, so it acts on the
        // request's permission list as it stood in that state.
        checkAllPermissions(loadedState)
    }

    override suspend fun requestPermissionAgain(permission: Permission, loadedState: PermissionState) {
        val loaded = loadedState as? PermissionState.Loaded ?: return
        val request = loaded.request ?: return
        // Sends the user to the app's system settings page, and the request is told the snackbar
        // was clicked.
        permissionCoordinator.navigator.context.openAppSettings()
        request.onSnackbarClicked(permission)
    }

    override fun handlePermissionType(type: PermissionType) {
        // A non-special type throws IllegalArgumentException here; among special types only Alarms
        // opens a screen, and the rest do nothing.
        require(type.isSpecial) { "Permission $type is not special" }
        when (type) {
            PermissionType.Alarms -> permissionCoordinator.navigator.context.openAlarmPermissionSettings()
            else -> {
            }
        }
    }

    override fun logPermissionEvent(permission: String) {
        // Stores the message one slot after the key's index, e.g. a key at index 3 is written at
        // 4.
        preferences.setStatusMessage(preferences.indexOfKey(permission) + 1, permission)
    }

    private fun NavigatorHolder.navigateToRationaleDestination(permission: Permission) {
        val navController = navigator.navController
        // The permission with ordinal 2 gets a full-screen rationale, all others a bottom sheet.
        when (permission.ordinal) {
            // Matches on the enum ordinal, so reordering the Permission declarations changes which
            // permission gets the full-screen rationale.
            2 -> {
                val uri = Uri.parse(navigator.context.getString(R.string.deep_link_permission_rationale_full_screen))
                NavigationUtils.navigateToFullScreen(navController, uri)
            }
            else -> {
                val uri = Uri.parse(navigator.context.getString(R.string.deep_link_permission_rationale_bottom_sheet))
                navController.navigateToDeepLink(uri, null)
            }
        }
    }

    private fun Context.openAlarmPermissionSettings() {
        // The exact-alarm settings action exists from Android 12 (API 31); older devices only get
        // a warning log.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent().apply {
                action = "android.settings.REQUEST_SCHEDULE_EXACT_ALARM"
                // NEW_TASK lets the activity start from a non-Activity context such as the
                // application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse("package:$packageName")
            }
            startActivity(intent)
        } else {
            Logger2.warn("openAlarmPermissionSettings was called on device < Build.VERSION_CODES.S")
        }
    }

    override suspend fun refreshState(loadedState: PermissionState) {
        val loaded = loadedState as? PermissionState.Loaded ?: return
        val request = loaded.request ?: return
        // Keeps only GRANTED entries, so requested permissions that are missing from the loaded
        // map or not granted dispatch nothing; Granted actions follow the request's order.
        val permissions = loaded.permissions.filterValues { it == PermissionStatus.GRANTED }
        for (permission in request.permissions) {
            if (permissions.containsKey(permission)) {
                actionDispatcher.dispatch(PermissionAction.Granted(permission))
            }
        }
    }

    override suspend fun grantPermission(permission: Permission, loadedState: PermissionState) {
        val loaded = loadedState as? PermissionState.Loaded ?: return
        val request = loaded.request ?: return
        request.onSnackbarViewed(permission)
    }

    override suspend fun revokePermission(permission: Permission, loadedState: PermissionState) {
        val loaded = loadedState as? PermissionState.Loaded ?: return
        val request = loaded.request ?: return
        permissionCoordinator.navigator.navController.popBackStack()
        request.onClosed(permission)
        actionDispatcher.dispatch(PermissionAction.ClearRequest)
    }

    override suspend fun setPermissionGranted(permission: Permission, granted: Boolean, loadedState: PermissionState) {
        val loaded = loadedState as? PermissionState.Loaded ?: return
        val request = loaded.request ?: return
        when {
            granted -> {
                // System.nanoTime gives each snackbar action a fresh value, so repeated calls
                // dispatch actions that differ.
                actionDispatcher.dispatch(PermissionAction.ShowGoToSettingsSnackbar(permission, System.nanoTime()))
            }
            else -> {
                permissionCoordinator.navigator.navController.popBackStack()
            }
        }
        // onDenied is reported whichever branch ran.
        request.onDenied(permission)
    }

    override suspend fun dismissRationale(permission: Permission, loadedState: PermissionState) {
        val loaded = loadedState as? PermissionState.Loaded ?: return
        val request = loaded.request ?: return
        request.onRequested(permission)
    }

    override suspend fun executeAction() {
        // Each of the six checks runs at call time and is mapped to GRANTED or NOT_GRANTED; the
        // LinkedHashMap keeps this listing order in the dispatched state.
        val permissionsState = mapOf(
            Permission.BLUETOOTH_NEARBY_DEVICES to permissionManager.isBluetoothNearbyDevicesGranted(),
            Permission.ACTIVITY_RECOGNITION to permissionManager.isActivityRecognitionGranted,
            Permission.EXACT_ALARMS to permissionManager.isExactAlarmsGranted(),
            Permission.POST_NOTIFICATIONS to permissionManager.isPostNotificationsGranted(),
            Permission.ACCESS_FINE_LOCATION to permissionManager.isFineLocationGranted,
            Permission.CAMERA to permissionManager.isCameraGranted,
        ).mapValues { (_, value) -> if (value) PermissionStatus.GRANTED else PermissionStatus.NOT_GRANTED }
        actionDispatcher.dispatch(PermissionAction.Loaded(LinkedHashMap(permissionsState)))
    }

    override fun showMessage(event: String) {
        // Settings open only when the key's index is above 2, e.g. index 3 opens them, while index
        // 2 or below returns.
        if (preferences.indexOfKey(event) <= 2) return
        permissionCoordinator.navigator.context.openAppSettings()
    }
}
