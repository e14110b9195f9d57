/*
 * Records a location tap analytics event whose result is the fixed string "deny"; it sends this
 * through the presenter's tracker and dispatches no action.
 */
package app.factory2

import app.factory2.ScaleScreenPresenter as ScaleMiddlewareImpl
import app.analytics.events7.ScaleLocationTapEvent
import com.jalvivo.obvibex.reduxcore.permissions.Permission

internal class DenyPermissionHandler(private val middleware: ScaleMiddlewareImpl) {

    suspend operator fun invoke(permission: Permission) {
        middleware.analytics.analytics.track(
            ScaleLocationTapEvent(
                result = "deny",
            )
        )
    }
}
