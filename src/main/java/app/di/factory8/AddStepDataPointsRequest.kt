package app.di.factory8

import health.steps.StepsDataPoint

/** Step points to store, and whether they may also be written to Health Connect. */
data class AddStepDataPointsRequest(
    val dataPoints: List<StepsDataPoint>,
    val shouldWriteToHealthConnect: Boolean,
)
