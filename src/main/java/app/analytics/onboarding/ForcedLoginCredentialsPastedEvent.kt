/*
 * Records, under the onboarding category, that credentials were pasted during forced login; the
 * caller supplies the screen name.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class ForcedLoginCredentialsPastedEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "forced_login_credentials_pasted",
    params = mapOf(
        "screen_name" to screenName,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
