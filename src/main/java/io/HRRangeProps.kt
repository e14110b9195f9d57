/*
 * Bpm bounds for the range text, plus dangerZone, passed whole to HeartRateRangeSection.
 */
package io

internal data class HRRangeProps(
    val minBpm: Int,
    val maxBpm: Int,
    val dangerZone: Int
)
