/*
 * Maps each listed ActivityType to a fixed lowercase snake_case key, such as Walking to "walking"
 * or WallPilates to "wall_pilates".
 */
package ui.training.labels

import com.jalvivo.obvibex.domaintrainings.models.ActivityType

private class StringProviderFunction : (ActivityType) -> String {
    override fun invoke(activityType: ActivityType): String {
        // The else branch covers any type not listed, so it yields an empty string instead of
        // failing.
        val name = when (activityType) {
            ActivityType.GeneralFitness -> "general_fitness"
            ActivityType.Walking -> "walking"
            ActivityType.Running -> "running"
            ActivityType.Gym -> "gym"
            ActivityType.HIIT -> "hiit"
            ActivityType.Dancing -> "dancing"
            ActivityType.Yoga -> "yoga"
            ActivityType.GeneralPilates -> "general_pilates"
            ActivityType.Stretching -> "stretching"
            ActivityType.Fighting -> "fighting"
            ActivityType.WallPilates -> "wall_pilates"
            ActivityType.Сalisthenics -> "calisthenics"
            ActivityType.Somatic -> "somatic"
            else -> ""
        }
        // The result is the bare key with no lookup or formatting, so two listed types never share
        // a key.
        return name
    }
}
