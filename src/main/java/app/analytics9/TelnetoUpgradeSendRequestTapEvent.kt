/*
 * Analytics event for a send-request tap on the telneto upgrade error popup; params record that
 * screen and the caller's reason.
 */
package app.analytics9

import analytics.AnalyticsEvent

data class TelnetoUpgradeSendRequestTapEvent(
    val reason: String,
) : AnalyticsEvent(
    category = "telneto_upgrade",
    name = "telneto_upgrade_send_request_tap",
    params = mapOf("screen_name" to "telneto_upgrade_error_popup") + ("reason" to reason)
) {
    override fun tags(): List<String> = emptyList()
}
