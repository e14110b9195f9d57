/*
 * Reports the result of the location permission step of scale activation to analytics, passing the
 * activation source from the ScaleState supplied at construction.
 */
package app.factory2

import app.factory2.ScaleScreenPresenter as ScaleMiddlewareImpl
import app.scale.ScaleState
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.scale.utils.ScalePermission

internal class LocationPermissionChecker(
    private val middleware: ScaleMiddlewareImpl,
    private val request: ScaleState,
) {

    suspend operator fun invoke(permission: Permission) {
        // The result-side tracking call; LocationPermissionRequester calls
        // trackActivationPermission with the same two arguments.
        middleware.analytics.trackActivationPermissionResult(
            activationSource = request.activationSource,
            scalePermission = ScalePermission.LOCATION,
        )
    }
}
