package app.analytics.profile

import qk.AnalyticsEvent

/**
 * All values come from the caller; SignInWithEmailSuccessEvent has the same keys except reason.
 */
public data class SignInWithEmailFailEvent(
  val screenName: String,
  val reason: String,
  val type: String,
) : AnalyticsEvent(
    eventSource = "profile",
    id = "sign_in_with_email_fail",
    params = mapOf(
        "screen_name" to screenName,
        "reason" to reason,
        "type" to type
    )
) {
    override fun getPages(): List<String> = emptyList()
}
