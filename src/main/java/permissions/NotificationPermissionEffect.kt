/*
 * On IncrementNumberOfRequestedPermission, logs a permission event for Android's
 * POST_NOTIFICATIONS permission through the middleware. It does this whatever the action carries.
 */
package permissions

import android.Manifest
import app.miberio.dsl.ReduceHandler

internal class NotificationPermissionEffect<InputState, S, A>(private val interactor: PermissionsFeature) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as PermissionAction.IncrementNumberOfRequestedPermission
        interactor.middleware.logPermissionEvent(Manifest.permission.POST_NOTIFICATIONS)
    }
}
