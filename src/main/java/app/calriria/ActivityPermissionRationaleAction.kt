/*
 * Reports the rationale response to analytics with a false flag, then starts the workout for the
 * request and start source.
 */
package app.calriria

import app.collections.CaltaTixState
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutStartSource

class ActivityPermissionRationaleAction(
    private val middleware: CaltaTixMiddlewareImpl,
    private val request: CaltaTixState,
    private val collectionSource: CollectionDetailsSource,
    private val startSource: WorkoutStartSource,
) {
    suspend operator fun invoke(permission: Permission) {
        middleware
            .analyticsDispatcher
            .trackPermissionResponse(request.source, false, collectionSource)

        // Runs only after the tracking call returns, so the analytics event comes before the
        // workout start.
        middleware.startWorkoutForSource(request, startSource)
    }
}
