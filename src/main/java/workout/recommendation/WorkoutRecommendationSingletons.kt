/*
 * Holds one shared divider lambda, so every card reuses the same instance.
 */
package workout.recommendation

import androidx.compose.runtime.Composable

object WorkoutRecommendationSingletons {

    val dividerContent: @Composable (String) -> Unit = { WorkoutRecommendationDividerContent(it) }
}
