package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Screen name is fixed to "profile_screen", the same value PriviZaClearHistoryTapEvent uses.
 */
data class PriviZaClearHistoryConfirmTapEvent(
    val result: String,
) : AnalyticsEvent(
    categoryName = "profile",
    eventName = "ai_companion_clear_history_confirm_tap",
    analyticsParams = mapOf(
        "screen_name" to "profile_screen",
        "result" to result,
    ),
) {
    override fun destinations(): List<String> = emptyList()
}
