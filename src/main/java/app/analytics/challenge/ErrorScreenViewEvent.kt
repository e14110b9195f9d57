/*
 * Describes an error screen view. Both the screen name and the reason are supplied by the caller.
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

data class ErrorScreenViewEvent(val screenName: String, val reason: String) :
    AnalyticsEvent("challenge", "error_screen_view",
        mapOf("screen_name" to screenName,
            "reason" to reason
        )) {

    override fun tags(): List<String> = emptyList()
}
