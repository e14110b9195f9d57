/*
 * Builds the contact_support_send_tap event, sending the support feedback text and a result
 * string, with screen_name fixed to contact_support and no tags.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class ContactSupportSendTapEvent(
    val supportFeedback: String,
    val result: String
): AnalyticsEvent(
    category = "meal_plan",
    name = "contact_support_send_tap",
    params = mapOf(
        "support_feedback" to supportFeedback,
        "screen_name" to "contact_support",
        "result" to result
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
