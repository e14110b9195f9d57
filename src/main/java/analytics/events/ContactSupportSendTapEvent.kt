/*
 * Records a send tap on the contact-support screen, carrying the caller's feedback text and result
 * string alongside the fixed screen name.
 */
package analytics.events

import analytics.AnalyticsEvent

data class ContactSupportSendTapEvent(
    val supportFeedback: String,
    val result: String
) : AnalyticsEvent(
    category = "for_me",
    name = "contact_support_send_tap",
    params = mapOf(
        "support_feedback" to supportFeedback,
        "screen_name" to "contact_support",
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
