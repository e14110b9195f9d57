/*
 * Reports a failed email sign-in as an event filed under the band category, sending screen name,
 * type and reason as params.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class SignInWithEmailFailEvent(
    val screenName: String,
    val type: String,
    val reason: String,
) : AnalyticsEvent(
    category = "band",
    name = "sign_in_with_email_fail",
    params = mapOf(
        "screen_name" to screenName,
        "type" to type,
        "reason" to reason,
    )
) {
    override fun tags(): List<String> = emptyList()
}
