/*
 * Reports the settings response to analytics with a false flag, then starts the workout, in the
 * same steps as the rationale action.
 */
package app.calriria

import app.collections.CaltaTixState
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutStartSource

class ActivityPermissionSettingsAction(
    private val middleware: CaltaTixMiddlewareImpl,
    private val request: CaltaTixState,
    private val collectionSource: CollectionDetailsSource,
    private val startSource: WorkoutStartSource,
) {
    suspend operator fun invoke(permission: Permission) {
        middleware
            .analyticsDispatcher
            .trackPermissionResponse(request.source, false, collectionSource)

        // Because the start follows the tracking call, an exception from tracking leaves the
        // workout unstarted.
        middleware.startWorkoutForSource(request, startSource)
    }
}
