/*
 * Records an authorization loader view; unlike the tap event, the caller supplies screen_name, so
 * the same class can report any screen.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class AuthorizationLoaderViewEvent(
    val screenName: String,
    val type: String
) : AnalyticsEvent(
    name = "authorization_loader_view",
    category = "onboarding",
    params = mapOf("screen_name" to screenName, "type" to type)
) {
    override fun tags(): List<String> = emptyList()
}
