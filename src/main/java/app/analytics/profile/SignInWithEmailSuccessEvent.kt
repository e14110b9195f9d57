package app.analytics.profile

import qk.AnalyticsEvent

/**
 * Same screen_name and type keys as the fail event, without reason.
 */
public data class SignInWithEmailSuccessEvent(
  val screenName: String,
  val type: String,
) : AnalyticsEvent(
    eventSource = "profile",
    id = "sign_in_with_email_success",
    params = mapOf(
        "screen_name" to screenName,
        "type" to type
    )
) {
    override fun getPages(): List<String> = emptyList()
}
