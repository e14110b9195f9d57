/*
 * Records a successful e-mail sign-in, with both the screen name and the sign-in type given as
 * strings by the caller.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class SignInWithEmailSuccessEvent(
    val screenName: String,
    val type: String
): AnalyticsEvent(
    category = "band",
    name = "sign_in_with_email_success",
    params = mapOf(
        "screen_name" to screenName,
        "type" to type
    )
) {
    override fun tags(): List<String> = emptyList()
}
