/*
 * Groups a subtitle, the card props for each workout and an info-click action.
 */
package workout.recommendation

import actions.ActionFlow

data class WorkoutRecommendationsContent(
    val subtitle: String,
    val workouts: ArrayList<WorkoutRecommendationProps>,
    val onInfoClick: ActionFlow<suspend () -> Unit>
)
