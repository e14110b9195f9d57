/*
 * Logs the start of the band welcome stories with the activation place and a caller-supplied
 * result string, using a screen name identical to the event name.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class WelvoNorStoriesStartEvent (
    val activationPlace: String,
    val result: String
) : AnalyticsEvent(
    category = "band",
    name = "band_welcome_stories_start",
    params = mapOf(
        "screen_name" to "band_welcome_stories_start",
        "activation_place" to activationPlace,
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
