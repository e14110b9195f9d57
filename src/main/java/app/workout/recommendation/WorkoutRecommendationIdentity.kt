/*
 * Immutable bundle of user, activity, locale and connectivity inputs; as a data class it compares
 * by all five fields.
 */
package app.workout.recommendation

import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.domainuser.models.EltaLio
import java.util.Locale

data class WorkoutRecommendationIdentity(
    val isUserLoaded: Boolean,
    val userActivities: List<ActivityType>,
    val dormeVia: List<EltaLio>,
    val locale: Locale,
    val isConnectionAvailable: Boolean,
)
