package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Age is sent exactly as given, under the fixed screen "date_of_birth".
 */
data class AgeSaveTapEvent(
    val age: String,
) : AnalyticsEvent(
    categoryName = "profile",
    eventName = "age_save_tap",
    analyticsParams = mapOf(
        "screen_name" to "date_of_birth",
        "age" to age,
    ),
) {
    override fun destinations(): List<String> = emptyList()
}
