/*
 * Reports a failed password recovery send, with the screen name supplied by the caller.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class PasswordRecoverySentFailEvent(
    val screenName: String
) : AnalyticsEvent(
    "profile",
    "password_recovery_sent_fail",
    mapOf(
        "screen_name" to screenName
    )
) {
    override fun tags() = emptyList<String>()
}
