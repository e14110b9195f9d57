/*
 * The sleep data points to update and whether the change syncs with Health Connect.
 */
package app.qualetro

import sleep.model.SleepSessionDataPoint

data class UpdateSleepDataPointsRequest(
    val dataPoints: List<SleepSessionDataPoint>,
    val shouldSyncWithHealthConnect: Boolean
)
