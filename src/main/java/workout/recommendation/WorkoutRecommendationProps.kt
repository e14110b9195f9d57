/*
 * Immutable data for one recommendation card. The duration arrives as preformatted text, and
 * onClick carries the suspend action that the click handler launches.
 */
package workout.recommendation

import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutStatus
import actions.ActionFlow

data class WorkoutRecommendationProps(
    val title: String,
    val imageUrl: String,
    val durationMinutes: String,
    val activityType: String,
    val trainingsType: TrainingType,
    val status: WorkoutStatus,
    val onClick: ActionFlow<suspend () -> Unit>
)
