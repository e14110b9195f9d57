/*
 * Records a log-in tap, where the screen name is fixed and only the activation place comes from
 * the caller.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class LogInTapEvent(val activationPlace: String) : AnalyticsEvent(
    category = "scale",
    name = "log_in_tap",
    params = mapOf("screen_name" to "account_screen", "activation_place" to activationPlace)
) {
    override fun tags(): List<String> = emptyList()
}
