/*
 * Logs the "my_challenge_screen_view" event. It sends the fixed my-challenge screen name together
 * with the caller's state string.
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

data class WelreRioScreenViewEvent(val state: String) :
    AnalyticsEvent("challenge", "my_challenge_screen_view",
        mapOf("screen_name" to "my_challenge_screen",
            "state" to state)) {

    override fun tags(): List<String> = emptyList()
}
