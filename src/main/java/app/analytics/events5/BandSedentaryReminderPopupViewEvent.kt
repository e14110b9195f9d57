/*
 * Reports that the band sedentary reminder popup was shown, using one fixed, shared event
 * instance.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class BandSedentaryReminderPopupViewEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> {
        return emptyList()
    }
    companion object {
        /**
         * A view counterpart to the popup tap event, with the same screen_name value and a
         * different event name.
         */
        val event = BandSedentaryReminderPopupViewEvent("band", "band_sedentary_reminder_popup_view", mapOf(
                "screen_name" to "band_sedentary_reminder_popup",
        ))
    }
}
