/*
 * Inputs for requesting recommendations: both lists are nullable, but a content locale is
 * required.
 */
package app.workout.model

import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import java.util.Locale

data class WorkoutRecommendationCriteria(
    val activities: List<ActivityType>?,
    val dormeViaIds: List<Int>?,
    val contentLocale: Locale
)
