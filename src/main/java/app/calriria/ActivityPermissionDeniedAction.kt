/*
 * Handles a denied physical-activity permission response by reporting it to analytics through the
 * shared middleware.
 */
package app.calriria

import app.collections.CaltaTixState
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource

class ActivityPermissionDeniedAction(
    private val middleware: CaltaTixMiddlewareImpl,
    private val request: CaltaTixState,
    private val collectionSource: CollectionDetailsSource,
) {
    suspend operator fun invoke(permission: Permission) {
        // Passes true where the rationale and settings actions pass false, and starts no workout.
        middleware
            .analyticsDispatcher
            .trackPermissionResponse(request.source, true, collectionSource)
    }
}
