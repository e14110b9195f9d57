/*
 * Records a tap on the welcome screen's authorization loader as an onboarding event, keyed by the
 * caller's type string.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class AuthorizationLoaderTapEvent(
    val type: String
) : AnalyticsEvent(
    name = "authorization_loader_tap",
    category = "onboarding",
    params = mapOf("screen_name" to "welcome_screen_authorization_loader", "type" to type)
) {
    override fun tags(): List<String> = emptyList()
}
