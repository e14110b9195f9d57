package app.analytics.events3

import analytics.AnalyticsEvent

// Fires on: home_screen_view (fired when user lands on mental home screen)
// Requirements:
// - screen_name (string): Name of the screen (mental_home_screen)
// - progress_bar_pct (string)
// - day_in_app (string)

data class HomeScreenViewEvent(
    val progressBarPct: String,
    val dayInApp: String
) : AnalyticsEvent(
    category = "mental",
    name = "home_screen_view",
    params = mapOf(
        "screen_name" to "mental_home_screen",
        "progress_bar_pct" to progressBarPct,
        "day_in_app" to dayInApp
    )
) {
    /**
     * Returns a new empty list on every call, so no destination is named. screen_name stays fixed
     * at mental_home_screen whatever the arguments.
     */
    override fun tags(): List<String> = emptyList()
}
