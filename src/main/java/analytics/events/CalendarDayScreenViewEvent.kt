/*
 * Records a view of one calendar day in the "for_me" category. All three constructor strings,
 * including the screen name, go into params under snake_case keys.
 */
package analytics.events

import analytics.AnalyticsEvent

data class CalendarDayScreenViewEvent(
    val screenName: String,
    val daysFromCurrentDay: String,
    val dayOfLastUnlockedWorkout: String,
) :
    AnalyticsEvent(
        category = "for_me",
        name = "calendar_day_screen_view",
        params =
            mapOf(
                "screen_name" to screenName,
                "days_from_current_day" to daysFromCurrentDay,
                "day_of_last_unlocked_workout" to dayOfLastUnlockedWorkout,
            ),
    ) {
    /**
     * Returns a new empty list, so this event carries no tags.
     */
    override fun tags(): List<String> = emptyList()
}
