/*
 * Records a tap on the connect band control, labelled with the caller's screen name.
 */
package app.analytics.events5

import priviza.analytics.EventParams
import priviza.analytics.paramsMap
import analytics.AnalyticsEvent

/**
 * Params are whatever paramsMap returns for the single EventParams.pair call given screenName.
 */
data class ConnectBandTapEvent(val screenName: String) : AnalyticsEvent("band", "connect_band_tap", paramsMap(EventParams.pair(screenName, "screenName", "screen_name", screenName))) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
