/*
 * Records a tap that scrolls the calendar by day. The direction, the to_day_max bound, the screen
 * name and the day of the last unlocked workout come from the caller as strings and go into params
 * unchanged.
 */
package analytics.events

import analytics.AnalyticsEvent

data class CalendarDayScrollTapEvent(
    val screenName: String,
    val direction: String,
    val dayOfLastUnlockedWorkout: String,
    val toDayMax: String,
) :
    AnalyticsEvent(
        category = "for_me",
        name = "calendar_day_scroll_tap",
        params =
            mapOf(
                "screen_name" to screenName,
                "direction" to direction,
                "day_of_last_unlocked_workout" to dayOfLastUnlockedWorkout,
                "to_day_max" to toDayMax,
            ),
    ) {
    override fun tags(): List<String> = emptyList()
}
