package app.analytics.mealplan

import priviza.analytics.AnalyticsEvent

/**
 * Screen name is always contact_support; the feedback text and result are sent as given strings.
 */
data class ContactSupportSendTapEvent(
    val supportFeedback: String,
    val result: String
): AnalyticsEvent(
    eventTrigger = "meal_plan",
    eventAction = "contact_support_send_tap",
    properties = mapOf(
        "support_feedback" to supportFeedback,
        "screen_name" to "contact_support",
        "result" to result
    )
) {
    override fun excludedKeys(): List<String> {
        return emptyList()
    }
}
