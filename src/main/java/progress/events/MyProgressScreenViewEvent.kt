/*
 * Reports a view of the my_progress screen: each of the fourteen constructor strings goes under
 * its snake_case key, beside a fixed screen_name, into the parameter map passed to AnalyticsEvent.
 * Being a data class, two events built from equal values compare equal, and the hashCode comes
 * from all fourteen fields.
 */
package progress.events

import analytics.AnalyticsEvent

/**
 * Analytics event for my progress screen view.
 */
data class MyProgressScreenViewEvent(
    val measAdded: String,
    val disciplinePct: String,
    val goalPct: String,
    val weightStart: String,
    val weightCurrent: String,
    val weightGoal: String,
    val weightDiff: String,
    val chestCurrent: String,
    val chestDiff: String,
    val waistCurrent: String,
    val waistDiff: String,
    val hipsCurrent: String,
    val hipsDiff: String,
    val messagesFromCoach: String,
) : AnalyticsEvent(
    "my_progress",
    "my_progress_screen_view",
    mapOf("screen_name" to "my_progress", "meas_added" to measAdded, "discipline_pct" to disciplinePct, "goal_pct" to goalPct, "weight_start" to weightStart, "weight_current" to weightCurrent, "weight_goal" to weightGoal, "weight_diff" to weightDiff, "chest_current" to chestCurrent, "chest_diff" to chestDiff, "waist_current" to waistCurrent, "waist_diff" to waistDiff, "hips_current" to hipsCurrent, "hips_diff" to hipsDiff, "messages_from_coach" to messagesFromCoach),
) {
    /**
     * This event carries no tags.
     */
    override fun tags(): List<String> = emptyList()
}
