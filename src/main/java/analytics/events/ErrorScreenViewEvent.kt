/*
 * Builds the for_me error screen view event, with screen_name fixed to loading_error and the
 * caller's type passed through.
 */
package analytics.events

import analytics.AnalyticsEvent

data class ErrorScreenViewEvent(val type: String) : AnalyticsEvent(
    "for_me",
    name = "error_screen_view",
    params = mapOf("screen_name" to "loading_error", "type" to type)
) {
    override fun tags(): List<String> = emptyList()
}
