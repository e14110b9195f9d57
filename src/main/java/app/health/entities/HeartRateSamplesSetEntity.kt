/*
 * Pairs a set's info record with its list of heart-rate samples.
 */
package app.health.entities

internal data class HeartRateSamplesSetEntity(
    val info: HeartRateSamplesSetInfoEntity,
    val samples: List<HeartRateSampleEntity>,
)
