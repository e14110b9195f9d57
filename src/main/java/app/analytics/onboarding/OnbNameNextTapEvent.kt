package app.analytics.onboarding

import analytics.AnalyticsEvent

/**
 * In params, "name" is the user's name, while the event name argument stays onb_name_next_tap.
 */
data class OnbNameNextTapEvent(
    val userName: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "onb_name_next_tap",
    params = mapOf(
        "screen_name" to "onb_name",
        "name" to userName,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
