/*
 * Takes category, name and params from the caller; the companion's DEFAULT fills them with the
 * weekly schedule settings tap.
 */
package analytics.events

import analytics.AnalyticsEvent

class WeeklyScheduleSettingsTapEvent(
    category: String,
    eventName: String,
    params: Map<String, String>
) : AnalyticsEvent(category, eventName, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // Exposes DEFAULT to Java as a static field, read without a getter.
        @JvmField
        val DEFAULT = WeeklyScheduleSettingsTapEvent(
            "for_me",
            "weekly_schedule_settings_tap",
            mapOf("screen_name" to "weekly_schedule")
        )
    }
}
