/*
 * Builds a "more"-category analytics event that carries the given screen name as its only
 * parameter.
 */
package app.analytics.events4

import analytics.AnalyticsEvent

data class ProfileDetailsOpenEvent(
    val screenName: String
) : AnalyticsEvent(
    "more",
    "profile_details_open",
    mapOf("screen_name" to screenName)
) {
    override fun tags(): List<String> = emptyList()
}
