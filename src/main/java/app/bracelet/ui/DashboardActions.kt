/*
 * Factory functions that each wrap a call source in the matching NavDirections object, one per
 * dashboard; each call builds a new data class instance, and two calls with equal call sources
 * give equal results through data class equality.
 */
package app.bracelet.ui

import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.stress.StressDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource

object DashboardActions {

    fun heartRateDashboard(callSource: HeartRateDashboardCallSource) =
        ActionShowHeartRateStatsDashboard(callSource)

    fun sleepDashboard(callSource: SleepDashboardCallSource) =
        ActionShowSleepStatsDashboard(callSource)

    fun stepStatisticsDashboard(callSource: StepStatisticsCallSource) =
        ActionShowStepsStatsDashboard(callSource)

    fun stressDashboard(callSource: StressDashboardCallSource) =
        ActionShowStressLevelStatsDashboard(callSource)
}
