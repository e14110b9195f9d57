package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Screen name is fixed to "profile_screen", the same value PriviZaClearHistoryTapEvent uses.
 */
data class PriviZaClearHistoryConfirmTapEvent(
    val result: String,
) : AnalyticsEvent(
    category = "profile",
    name = "ai_companion_clear_history_confirm_tap",
    params = mapOf(
        "screen_name" to "profile_screen",
        "result" to result,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
