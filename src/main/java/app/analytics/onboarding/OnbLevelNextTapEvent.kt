/*
 * Onboarding event onb_level_next_tap; screen_name is always onb_level, and the caller's level
 * string is sent under the level key.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbLevelNextTapEvent(
    val level: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "onb_level_next_tap",
    params = mapOf(
        "screen_name" to "onb_level",
        "level" to level,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
