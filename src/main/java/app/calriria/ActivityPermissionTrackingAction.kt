/*
 * Logs a physical-activity permission check by calling the analytics object inside the dispatcher
 * directly rather than a dispatcher helper; it starts no workout and writes no preferences.
 */
package app.calriria

import app.collections.CaltaTixState
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource

class ActivityPermissionTrackingAction(
    private val middleware: CaltaTixMiddlewareImpl,
    private val request: CaltaTixState,
    private val collectionSource: CollectionDetailsSource,
) {
    suspend operator fun invoke(permission: Permission) {
        middleware
            .analyticsDispatcher
            .analytics
            .physicalActivityPermissionCheck(request.source, collectionSource)
    }
}
