package app.analytics.events8

import analytics.AnalyticsEvent

/**
 * Sent under the "consent" category when the details of a consent are opened; mealPlanEvent is the
 * consent's analytics key.
 */
data class MealPlanDietEvent(
    val sourceScreen: String,
    val mealPlanEvent: String,
    val additionalInfo: String,
) : AnalyticsEvent(
    "consent",
    "consent_details_open",
    mapOf(
        "source_screen" to sourceScreen,
        "consent_type" to mealPlanEvent,
        "additional_info" to additionalInfo
    )
) {
    override fun tags(): List<String> = emptyList()
}
