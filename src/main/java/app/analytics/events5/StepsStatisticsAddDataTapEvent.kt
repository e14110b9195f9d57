/*
 * Records a tap on the add data control of steps statistics, labelled with the caller's screen
 * name.
 */
package app.analytics.events5

import priviza.analytics.EventParams
import priviza.analytics.paramsMap
import analytics.AnalyticsEvent

/**
 * Params are whatever paramsMap returns for the single EventParams.pair call given screenName;
 * tags stay empty.
 */
data class StepsStatisticsAddDataTapEvent(val screenName: String) : AnalyticsEvent("band", "steps_statistics_add_data_tap", paramsMap(EventParams.pair(screenName, "screenName", "screen_name", screenName))) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
