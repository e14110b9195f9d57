/*
 * Reports a Bluetooth permission result to analytics, tagged with the activation source of the
 * scale state supplied at construction.
 */
package app.factory2

import app.scale.ScaleState
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.scale.utils.ScalePermission

class BluetoothPermissionGrantedContinuation(
    private val middleware: ScaleScreenPresenter,
    private val request: ScaleState
) {
    suspend operator fun invoke(permission: Permission) {
        middleware.analytics.trackActivationPermissionResult(
            request.activationSource,
            ScalePermission.BLUETOOTH,
        )
    }
}
