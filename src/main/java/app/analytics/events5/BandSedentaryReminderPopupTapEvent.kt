/*
 * Reports a tap on the band sedentary reminder popup through one fixed, shared event instance.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class BandSedentaryReminderPopupTapEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> {
        return emptyList()
    }
    companion object {
        /**
         * Category, name and screen_name never change, so all sends of this instance report the
         * same popup.
         */
        val event = BandSedentaryReminderPopupTapEvent("band", "band_sedentary_reminder_popup_tap", mapOf(
                "screen_name" to "band_sedentary_reminder_popup",
        ))
    }
}
