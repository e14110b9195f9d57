/*
 * Builds a suspend block that reports the current notification-permission result to the loaded
 * screen's callback.
 */
package soltebex

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import kotlinx.coroutines.CoroutineScope

internal fun LoadedState(screen: SolteBexViewState.Loaded, context: Context): suspend CoroutineScope.() -> Unit = {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Below Android 13 (TIRAMISU), POST_NOTIFICATIONS is not a runtime permission, so no
            // check runs and the callback is never called.
            screen.notificationPermissionGranted.action(
                context.checkSelfPermission(
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            )
        }
    }
