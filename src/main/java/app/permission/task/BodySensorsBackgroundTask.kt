/*
 * Moves the chain past background body-sensor access, or asks for it once plain BODY_SENSORS
 * access is held. request() picks one of five branches. Only the fourth, with BODY_SENSORS granted
 * and the background permission not, calls the callback or, through addPendingPermissions(),
 * starts the builder's bodySensorsBackground launcher.
 */
package app.permission.task

import android.Manifest.permission.BODY_SENSORS
import android.Manifest.permission.BODY_SENSORS_BACKGROUND
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Task for requesting [Manifest.permission.BODY_SENSORS_BACKGROUND] only.
 *
 * @constructor Create [BodySensorsBackgroundTask].
 */
class BodySensorsBackgroundTask(request: PermissionRequest) : PermissionChainTask(request) {
    /**
     * The list argument is unused; the launch is always for BODY_SENSORS_BACKGROUND alone.
     */
    override fun addPendingPermissions(permissions: List<String>) =
        this.request.builder().let {
            it.requestPermissionBuilder = this.request
            it.chainTask = this

            it.bodySensorsBackground.launch(BODY_SENSORS_BACKGROUND)
        }

    override fun request() =
        if (BODY_SENSORS_BACKGROUND !in this.request.permissions) {
            proceed()
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            this.request.permissions.remove(BODY_SENSORS_BACKGROUND)

            this.request.grantedPermissions.add(BODY_SENSORS_BACKGROUND)

            proceed()
        } else if (ContextCompat.checkSelfPermission(this.request.context(), BODY_SENSORS_BACKGROUND)
            == PERMISSION_GRANTED
        ) {
            proceed()
        } else if (ContextCompat.checkSelfPermission(this.request.context(), BODY_SENSORS)
            == PERMISSION_GRANTED
        ) {
            // With no callback set, the elvis falls through and the launcher starts directly.
            this.request.callback?.onResult(
                this.scope,
                arrayListOf(BODY_SENSORS_BACKGROUND)
            ) ?: this.addPendingPermissions(emptyList())
        } else {
            proceed()
        }
}
