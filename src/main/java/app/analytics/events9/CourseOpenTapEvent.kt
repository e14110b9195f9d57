package app.analytics.events9

import analytics.AnalyticsEvent

/**
 * An object, so one shared instance is reused because its parameters never vary.
 */
object CourseOpenTapEvent: AnalyticsEvent(
    category = "courses",
    event = "course_open_tap",
    params = mapOf(
        "screen_name" to "home_screen"
    ),
) {
    override fun destinations(): List<String> = emptyList()
}
