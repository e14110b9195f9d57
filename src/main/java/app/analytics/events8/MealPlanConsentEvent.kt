package app.analytics.events8

import analytics.AnalyticsEvent

/**
 * Sent under the "consent" category when a consent is agreed to or put off; mealPlanEvent is the
 * consent's analytics key.
 */
data class MealPlanConsentEvent(
    val sourceScreen: String,
    val action: String,
    val additionalInfo: String,
    val mealPlanEvent: String,
    val dataCollection: String,
    val timePassed: String,
) : AnalyticsEvent(
    "consent",
    "consent_select_tap",
    mapOf(
        "source_screen" to sourceScreen,
        "action" to action,
        "additional_info" to additionalInfo,
        "consent_type" to mealPlanEvent,
        "data_collection" to dataCollection,
        "time_passed" to timePassed
    )
) {
    override fun tags(): List<String> = emptyList()
}
