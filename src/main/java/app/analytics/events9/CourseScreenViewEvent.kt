/*
 * Reports viewing the course screen, putting the caller's progress string unchanged under
 * progress_bar_pct beside a fixed screen name; it has no tags.
 */
package app.analytics.events9

import analytics.AnalyticsEvent

data class CourseScreenViewEvent(
    val progressBarPct: String
) : AnalyticsEvent(
    category = "courses",
    name = "course_screen_view",
    params = mapOf(
        "screen_name" to "course_screen",
        "progress_bar_pct" to progressBarPct
    )
) {
    override fun tags(): List<String> = emptyList()
}
