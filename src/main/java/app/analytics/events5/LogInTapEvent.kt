/*
 * Logs a log-in tap, with the screen name supplied by the caller rather than fixed.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class LogInTapEvent(val screenName: String) :
    AnalyticsEvent(
        category = "band",
        name = "log_in_tap",
        params = mapOf("screen_name" to screenName)
    ) {

    override fun tags(): List<String> = emptyList()
}
