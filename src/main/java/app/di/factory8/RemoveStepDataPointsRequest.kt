/*
 * Steps data points to remove, plus a flag about syncing with Health Connect.
 */
package app.di.factory8

import health.steps.StepsDataPoint

data class RemoveStepDataPointsRequest(
    val dataPoints: List<StepsDataPoint>,
    val shouldSyncWithHealthConnect: Boolean,
)
