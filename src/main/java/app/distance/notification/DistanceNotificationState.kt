/*
 * Describes what the distance-workout notification shows: nothing, an ongoing phase with its
 * countdown and buttons, or a finished workout with its total time.
 */
package app.distance.notification

import com.jalvivo.obvibex.trainings.screens.workout.distance.service.notification.DistanceNotificationAction

internal sealed interface DistanceNotificationState {
    data object Empty : DistanceNotificationState

    data class InProgress(
        val title: String,
        val formattedTime: String,
        val actionButtons: List<DistanceNotificationAction>
    ) : DistanceNotificationState

    data class Completed(
        val title: String,
        val formattedTotalTime: String
    ) : DistanceNotificationState
}
