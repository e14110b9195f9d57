/*
 * Runs as one step of a permission chain and asks for background location only once fine or coarse
 * location is already granted. request() checks the state and calls proceed() in every other case.
 * addPendingPermissions() hands this request and task to the builder, then starts the builder's
 * background-location launcher.
 */
package app.permission.task

import android.Manifest
import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.content.ContextCompat

/**
 * Task for requesting [Manifest.permission.ACCESS_BACKGROUND_LOCATION] only.
 *
 * @constructor Create [BackgroundLocationTask].
 */
class BackgroundLocationTask(request: PermissionRequest) : PermissionChainTask(request) {
    /**
     * The list argument is unused; the launch always asks for ACCESS_BACKGROUND_LOCATION alone.
     */
    override fun addPendingPermissions(permissions: List<String>) =
        this.request.builder().let {
            it.requestPermissionBuilder = this.request
            it.chainTask = this

            it.backgroundLocationLauncher.launch(ACCESS_BACKGROUND_LOCATION)
        }

    override fun request() =
        if (ACCESS_BACKGROUND_LOCATION !in this.request.permissions) {
            proceed()
        } else if (ContextCompat.checkSelfPermission(this.request.context(), ACCESS_BACKGROUND_LOCATION)
            == PERMISSION_GRANTED
        ) {
            proceed()
        } else if ((ContextCompat.checkSelfPermission(this.request.context(), ACCESS_FINE_LOCATION) == PERMISSION_GRANTED) or
            (ContextCompat.checkSelfPermission(this.request.context(), ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED)
        ) {
            // With no callback set, the elvis falls through and the launcher starts directly.
            this.request.callback?.onResult(
                this.scope,
                arrayListOf(ACCESS_BACKGROUND_LOCATION)
            ) ?: this.addPendingPermissions(emptyList())
        } else {
            proceed()
        }
}
