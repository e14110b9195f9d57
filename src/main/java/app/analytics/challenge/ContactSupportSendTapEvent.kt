/*
 * Logs a send tap on the contact-support screen. The chosen feedback and the outcome string are
 * passed through unchanged.
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

data class ContactSupportSendTapEvent(val supportFeedback: String, val result: String) :
    AnalyticsEvent("challenge", "contact_support_send_tap",
        mapOf("support_feedback" to supportFeedback,
            "screen_name" to "contact_support",
            "result" to result
        )) {

    /**
     * This event carries no tags.
     */
    override fun tags(): List<String> = emptyList()
}
