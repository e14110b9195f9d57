/*
 * Maps an activity type to a label that names only the wheelchair types.
 */
package app.user.mapping

import com.jalvivo.obvibex.domaintrainings.models.ActivityType

class ActivityTypeLabel : (ActivityType) -> String {
    /**
     * Every other type yields an empty string.
     */
    override fun invoke(activityType: ActivityType): String = when (activityType) {
        ActivityType.WheelchairFitness -> "wheelchairFitness"
        ActivityType.WheelchairCardio -> "wheelchairCardio"
        else -> ""
    }
}
