/*
 * Reports a successful password recovery send; equal screen names from the caller make equal
 * instances.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class PasswordRecoverySentSuccessEvent(
    val screenName: String
) : AnalyticsEvent(
    "profile",
    "password_recovery_sent_success",
    mapOf(
        "screen_name" to screenName
    )
) {
    override fun tags() = emptyList<String>()
}
