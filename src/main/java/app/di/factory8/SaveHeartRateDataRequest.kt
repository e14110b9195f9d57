/*
 * Carries a list of heart rate sample sets and is internal to the module.
 */
package app.di.factory8

import heartrate.model.HeartRateSamplesSet

internal data class SaveHeartRateDataRequest(
    val data: List<HeartRateSamplesSet>
)
