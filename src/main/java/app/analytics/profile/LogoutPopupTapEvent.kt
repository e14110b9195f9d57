package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Screen name comes from the caller, but the "type" param is always "email".
 */
data class LogoutPopupTapEvent(
    val screenName: String,
    val result: String,
) : AnalyticsEvent(
    categoryName = "profile",
    eventName = "logout_popup_tap",
    analyticsParams = mapOf(
        "screen_name" to screenName,
        "result" to result,
        "type" to "email",
    ),
) {
    override fun destinations(): List<String> = emptyList()
}
