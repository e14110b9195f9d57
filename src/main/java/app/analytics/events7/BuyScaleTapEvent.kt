/*
 * Reports a tap on the buy-scale link from the connect-scale preview screen.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

/**
 * The screen name is fixed, and only the activation place and URL vary per call.
 */
internal data class BuyScaleTapEvent(
    val activationPlace: String,
    val url: String
) : AnalyticsEvent(
    category = "scale",
    name = "buy_scale_tap",
    params = mapOf(
        "screen_name" to "connect_scale_preview",
        "activation_place" to activationPlace,
        "url" to url
    )
) {
    override fun tags(): List<String> = emptyList()
}
