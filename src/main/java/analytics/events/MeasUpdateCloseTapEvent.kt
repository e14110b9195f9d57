/*
 * Records a close tap on a measurement update screen, and the caller chooses which screen name is
 * sent.
 */
package analytics.events

import analytics.AnalyticsEvent

data class MeasUpdateCloseTapEvent(
    val screenName: String
) : AnalyticsEvent(
    category = "for_me",
    name = "meas_update_close_tap",
    params = mapOf("screen_name" to screenName)
) {
    override fun tags(): List<String> = emptyList()
}
