/*
 * Records a tap on the band connect start control, labelled with the caller's screen name.
 */
package app.analytics.events5

import priviza.analytics.EventParams
import priviza.analytics.paramsMap
import analytics.AnalyticsEvent

/**
 * Params are whatever paramsMap returns for the single EventParams.pair call given screenName.
 */
data class BandConnectStartTapEvent(val screenName: String) : AnalyticsEvent("band", "band_connect_start_tap", paramsMap(EventParams.pair(screenName, "screenName", "screen_name", screenName))) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
