/*
 * Reports the next tap on the event-date screen with the chosen result and the day offset, which
 * is passed as a string, not a number.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbEventDateNextTapEvent(
    val result: String,
    val daysFromCurrentDay: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "onb_event_date_next_tap",
    params = mapOf(
        "screen_name" to "onb_event_date",
        "result" to result,
        "days_from_current_day" to daysFromCurrentDay,
    )
) {
    override fun tags(): List<String> = emptyList()
}
