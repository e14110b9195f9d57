/*
 * Reports a home screen error under "for_me", passing the caller's message unchanged as a param
 * next to the fixed screen name.
 */
package analytics.events

import analytics.AnalyticsEvent

public data class HomeScreenErrorEvent(
    public val message: String
) : AnalyticsEvent(
    category = "for_me",
    name = "home_screen_error",
    params = mapOf(
        "screen_name" to "home_screen",
        "message" to message,
    )
) {
    public override fun tags(): List<String> = emptyList()
}
