package wateranalytics

import analytics.AnalyticsEvent
import app.analytics8.AnalyticsTracker

/**
 * The water tracker summary's analytics. Event names are read from the method names, under the
 * water tracker's category and prefix (as water_tracker_select_tap has them).
 */
class WaterAnalytics(private val analyticsTracker: AnalyticsTracker) {

    fun trackScreenView() {
        analyticsTracker.track(WaterTrackerEvent("water_tracker_screen_view", emptyMap()))
    }

    fun trackUnitSwitch() {
        analyticsTracker.track(WaterTrackerEvent("water_tracker_unit_switch_tap", emptyMap()))
    }

    fun trackSummary(totalDaysAchieved: Int, todayVolume: Int) {
        analyticsTracker.track(
            WaterTrackerEvent(
                "water_tracker_summary_view",
                mapOf("total_days_achieved" to totalDaysAchieved.toString(), "today_volume" to todayVolume.toString()),
            )
        )
    }

    fun trackWaterAdded(milliliters: Int) {
        analyticsTracker.track(WaterTrackerEvent("water_tracker_add_tap", mapOf("volume" to milliliters.toString())))
    }

    private class WaterTrackerEvent(name: String, params: Map<String, String>) :
        AnalyticsEvent(category = "for_me", name = name, params = params)
}
