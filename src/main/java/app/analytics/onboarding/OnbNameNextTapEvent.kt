package app.analytics.onboarding

import analytics.AnalyticsEvent

/**
 * In params, name is this class's property, while the event name argument stays onb_name_next_tap.
 */
data class OnbNameNextTapEvent(
    val name: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "onb_name_next_tap",
    params = mapOf(
        "screen_name" to "onb_name",
        "name" to name,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
