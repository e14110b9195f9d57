/*
 * Reports a retry response through the popup tracker, not the permission tracker, then starts the
 * workout for the request and start source.
 */
package app.calriria

import app.collections.CaltaTixState
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutStartSource

class ActivityPermissionRetryAction(
    private val middleware: CaltaTixMiddlewareImpl,
    private val request: CaltaTixState,
    private val collectionSource: CollectionDetailsSource,
    private val startSource: WorkoutStartSource,
) {
    suspend operator fun invoke(permission: Permission) {
        middleware
            .analyticsDispatcher
            .trackPopupResponse(request.source, false, collectionSource)

        // Starts only after the popup tracking call returns, so an exception there prevents the
        // workout.
        middleware
            .startWorkoutForSource(request, startSource)
    }
}
