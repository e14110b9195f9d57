/*
 * Logs a meal-plan analytics event when a support feedback option is selected, with screen_name
 * always set to contact_support.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class FeedbackSelectTapEvent(
    val supportFeedback: String,
) : AnalyticsEvent(
    category = "meal_plan",
    name = "feedback_select_tap",
    params = mapOf(
        "screen_name" to "contact_support",
        "support_feedback" to supportFeedback,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
