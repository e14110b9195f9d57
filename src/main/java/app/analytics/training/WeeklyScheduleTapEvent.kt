/*
 * A single shared tap event with only a fixed screen name and no per-tap data.
 */
package app.analytics.training

import analytics.AnalyticsEvent

object WeeklyScheduleTapEvent : AnalyticsEvent("trainings", "weekly_schedule_settings_tap", mapOf("screen_name" to "weekly_schedule")) {
    override fun tags(): List<String> = emptyList()
}
