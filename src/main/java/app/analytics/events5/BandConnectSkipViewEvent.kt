/*
 * Defines the band connect skip view event, built per screen through the secondary constructor or
 * reused as the companion's shared instance.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class BandConnectSkipViewEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(category, name, params) {
    /** The skip view seen from [screenName] (the band screens' call form). */
    constructor(screenName: String) : this("band", "band_connect_skip_view", mapOf("screen_name" to screenName))

    override fun tags(): List<String> {
        return emptyList()
    }
    companion object {
        /**
         * Shared instance with screen_name fixed to skip_band_connection, whatever screen shows
         * it.
         */
        val event = BandConnectSkipViewEvent("band", "band_connect_skip_view", mapOf(
                "screen_name" to "skip_band_connection",
        ))
    }
}
