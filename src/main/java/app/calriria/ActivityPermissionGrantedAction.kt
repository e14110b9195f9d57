/*
 * Handles a granted physical-activity permission by logging the grant, then marking in preferences
 * that the permission was requested.
 */
package app.calriria

import app.collections.CaltaTixState
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource

class ActivityPermissionGrantedAction(
    private val middleware: CaltaTixMiddlewareImpl,
    private val request: CaltaTixState,
    private val collectionSource: CollectionDetailsSource,
) {
    suspend operator fun invoke(permission: Permission) {
        middleware
            .analyticsDispatcher
            .analytics
            .physicalActivityPopupActionGrant(request.source, collectionSource)

        // Runs after the analytics call, so an exception there skips this mark; no workout starts
        // here.
        middleware
            .preferences
            .markPermissionRequested()
    }
}
