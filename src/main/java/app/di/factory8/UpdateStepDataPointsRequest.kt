/*
 * Pairs a list of step data points with the shouldSyncWithHealthConnect flag.
 */
package app.di.factory8

import health.steps.StepsDataPoint

data class UpdateStepDataPointsRequest(
    val dataPoints: List<StepsDataPoint>,
    val shouldSyncWithHealthConnect: Boolean
)
