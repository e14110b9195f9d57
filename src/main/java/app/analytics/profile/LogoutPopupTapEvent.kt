/*
 * Reports a logout popup tap with screenName and result supplied by the caller; the type parameter
 * is hard-coded to email, and tags() returns an empty list.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class LogoutPopupTapEvent(
    val screenName: String,
    val result: String,
) : AnalyticsEvent(
    category = "profile",
    name = "logout_popup_tap",
    params = mapOf(
        "screen_name" to screenName,
        "result" to result,
        "type" to "email",
    ),
) {
    override fun tags(): List<String> = emptyList()
}
