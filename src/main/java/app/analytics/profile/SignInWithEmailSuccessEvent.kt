/*
 * Profile-category analytics event with caller-supplied screen_name and type, the same params as
 * SignInWithEmailFailEvent minus reason.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

public data class SignInWithEmailSuccessEvent(
  val screenName: String,
  val type: String,
) : AnalyticsEvent(
    category = "profile",
    name = "sign_in_with_email_success",
    params = mapOf(
        "screen_name" to screenName,
        "type" to type
    )
) {
    override fun tags(): List<String> = emptyList()
}
