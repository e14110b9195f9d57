/*
 * Defines the sedentary reminder tap event and offers one prebuilt instance whose category, name
 * and screen_name are fixed.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class BandSedentaryReminderTapEvent(
    category: String,
    name: String,
    params: Map<String, String>
) : AnalyticsEvent(
    category = category,
    name = name,
    params = params
) {
    companion object {
        @JvmField
        val SEDENTARY_REMINDER_TAP = BandSedentaryReminderTapEvent(
            "band",
            "band_sedentary_reminder_tap",
            mapOf("screen_name" to "band_settings")
        )
    }

    override fun tags(): List<String> {
        return emptyList()
    }
}
