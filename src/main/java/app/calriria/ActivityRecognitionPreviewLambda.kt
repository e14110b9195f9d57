/*
 * Sends a physical-activity allow tap analytics event from the workout preview snackbar. It takes
 * the source filter, the source name mapper and the tracker from the middleware's trainings
 * analytics.
 */
package app.calriria

import app.analytics.training.PhysicalActivityAllowTapEvent
import app.collections.CaltaTixState
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource

class ActivityRecognitionPreviewLambda(
    private val middleware: CaltaTixMiddlewareImpl,
    private val workout: CaltaTixState,
    private val collectionSource: CollectionDetailsSource
) {

    suspend operator fun invoke(permission: Permission) {
        val dispatcher = middleware.analyticsDispatcher.trainingsAnalytics
        val event = when {
            // An excluded collection source yields a null event, so nothing is tracked.
            dispatcher.sourceFilter.isExcluded(collectionSource) -> null
            else -> PhysicalActivityAllowTapEvent(
                "workout_preview",
                dispatcher.sourceNameMapper(workout.source),
                "yes",
                "snackbar"
            )
        }
        event?.let { dispatcher.analytics.track(it, null) }
    }
}
