/*
 * Reports that a password recovery was sent, in category "band", with the screen name as the only
 * parameter.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class PasswordRecoverySentSuccessEvent(
    val screenName: String
) : AnalyticsEvent(
    category = "band",
    name = "password_recovery_sent_success",
    params = mapOf("screen_name" to screenName)
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
