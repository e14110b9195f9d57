/*
 * Shows a snackbar for each band location or Bluetooth permission effect and reports what the user
 * grants from the system permission dialog. The composable reads the current UI effect from the
 * state. A rationale effect shows a snackbar whose action passes the shared permission launcher on
 * to request the permission. A settings effect shows a snackbar whose action calls onSettings. The
 * launcher's result callback runs in the given coroutine scope and turns the returned permission
 * map into the granted or not-granted callbacks.
 */
package app.permission.compose

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import analytics.bracelet.BraceletScreenEvent as BandEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.showSnackbar
import com.jalvivo.workoutme.R
import redux.UiEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource as getString

@Composable
fun showPermissionRationale(
    state: State<UiEffect?>,
    scope: CoroutineScope,
    popupHostState: PopupHostState,
    onSettings: () -> Unit,
    onLocationNotGranted: () -> Unit,
    onBluetoothNotGranted: () -> Unit,
    onLocationGranted: () -> Unit,
    onBluetoothGranted: () -> Unit,
) {
    // One warning icon is shared by all four snackbar variants.
    val icon = R.drawable.ic_warning_fill
    // The launcher is registered once per composition and reused by both rationale actions, so a
    // single result callback has to sort out which request it is answering.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
    { permissions ->
        scope.launch {
            // The location callbacks fire only when the result map holds the fine-location key, so
            // a Bluetooth-only request leaves them untouched.
            if (permissions.containsKey(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // A missing or false entry counts as denied.
                if (!permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false)) {
                    onLocationNotGranted()
                } else {
                    onLocationGranted()
                }
            }
            // Both Bluetooth keys must be present; if the map holds only one of them, neither
            // Bluetooth callback fires.
            if (permissions.containsKey(Manifest.permission.BLUETOOTH_CONNECT)
                && permissions.containsKey(Manifest.permission.BLUETOOTH_SCAN)
            ) {
                // Below Android S the Bluetooth result is reported as granted whatever the map
                // values are.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Bluetooth counts as denied if either connect or scan is false, so
                    // connect=true with scan=false still calls onBluetoothNotGranted.
                    if (!permissions.getOrDefault(Manifest.permission.BLUETOOTH_CONNECT, false)
                        || !permissions.getOrDefault(Manifest.permission.BLUETOOTH_SCAN, false)
                    ) {
                        onBluetoothNotGranted()
                    } else {
                        onBluetoothGranted()
                    }
                } else {
                    onBluetoothGranted()
                }
            }
        }
    }

    // The value is read during composition, so a new effect recomposes this block and shows its
    // snackbar. The effect's timestamp goes to the snackbar as alertTimestamp. Any other effect,
    // or null, shows nothing.
    when (val effect = state.value) {
        is BandEffect.BandLocationPermissionShouldShowRationale -> {
            popupHostState.showSnackbar(
                title = getString(R.string.grant_permission_title),
                iconRes = icon,
                message = getString(R.string.location_permission_description_ft),
                actionText = getString(R.string.permission_rationale_action_grant),
                alertTimestamp = effect.timestamp,
                onAction = { onRequestLocationPermission(launcher) }
            )
        }

        is BandEffect.BandLocationPermissionShouldShowSettings -> {
            // Settings variants send the user to onSettings instead of asking again through the
            // launcher.
            popupHostState.showSnackbar(
                title = getString(R.string.permission_is_needed_title),
                iconRes = icon,
                message = getString(R.string.location_permission_way_to_settings),
                actionText = getString(R.string.permission_is_needed_button_text),
                alertTimestamp = effect.timestamp,
                onAction = { onSettings() }
            )
        }

        is BandEffect.BandBluetoothPermissionShouldShowRationale -> {
            popupHostState.showSnackbar(
                title = getString(R.string.grant_permission_title),
                iconRes = icon,
                message = getString(R.string.bluetooth_permission_description_ft),
                actionText = getString(R.string.permission_rationale_action_grant),
                alertTimestamp = effect.timestamp,
                onAction = { onRequestBluetoothPermission(launcher) }
            )
        }

        is BandEffect.BandBluetoothPermissionShouldShowSettings -> {
            popupHostState.showSnackbar(
                title = getString(R.string.permission_is_needed_title),
                iconRes = icon,
                message = getString(R.string.bluetooth_permission_way_to_settings_ft),
                actionText = getString(R.string.permission_is_needed_button_text),
                alertTimestamp = effect.timestamp,
                onAction = { onSettings() }
            )
        }
        else -> {
        }
    }
}
