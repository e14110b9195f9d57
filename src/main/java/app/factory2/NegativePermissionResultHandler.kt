/*
 * Records a location confirm tap event whose result is the analytics name of
 * PermissionRequestResult.NEGATIVE. Unlike PositivePermissionResultHandler, it dispatches nothing,
 * so scale setup is not started.
 */
package app.factory2

import app.factory2.ScaleScreenPresenter as ScaleMiddlewareImpl
import app.analytics.events7.ScaleLocationConfirmTapEvent
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import app.scale.analytics.toPermissionResultName

internal class NegativePermissionResultHandler(private val middleware: ScaleMiddlewareImpl) {

    suspend operator fun invoke(permission: Permission) {
        val negativeResult = PermissionRequestResult.NEGATIVE
        middleware.analytics.analytics.track(
            ScaleLocationConfirmTapEvent(
                result = negativeResult.toPermissionResultName(),
            )
        )
    }
}
