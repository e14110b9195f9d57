/*
 * Profile-category analytics event whose screen_name, reason and type all come from the caller,
 * each passed unchanged into params; it reports no tags.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

public data class SignInWithEmailFailEvent(
  val screenName: String,
  val reason: String,
  val type: String,
) : AnalyticsEvent(
    category = "profile",
    name = "sign_in_with_email_fail",
    params = mapOf(
        "screen_name" to screenName,
        "reason" to reason,
        "type" to type
    )
) {
    override fun tags(): List<String> = emptyList()
}
