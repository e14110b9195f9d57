/*
 * Builds the band connected-success screen view event, carrying the activation place and MAC
 * address as string params beside a fixed screen_name.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandConnectedSuccessViewEvent(
    val activationPlace: String,
    val macAddress: String,
) : AnalyticsEvent(
    category = "band",
    name = "band_connected_success_view",
    params = mapOf(
        "screen_name" to "connected_success",
        "activation_place" to activationPlace,
        "mac_address" to macAddress,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
