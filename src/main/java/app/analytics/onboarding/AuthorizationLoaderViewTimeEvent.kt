/*
 * Reports how long the authorization loader was shown, with screen, type and duration all passed
 * in as strings.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class AuthorizationLoaderViewTimeEvent(
    val screenName: String,
    val type: String,
    val timeSec: String
) : AnalyticsEvent(
    name = "authorization_loader_view_time",
    category = "onboarding",
    params = mapOf("screen_name" to screenName, "type" to type, "time_sec" to timeSec)
) {
    /**
     * Seconds arrive already formatted as a string and are sent under time_sec; no tags are added.
     */
    override fun tags(): List<String> = emptyList()
}
