/*
 * Sorts a stress value into one of three contiguous zones by range membership.
 */
package com.jalvivo.obvibex.reduxcore.healthmetrics.stress

public enum class StressLevelZone(public val range: IntRange) {
    RELAXED(0..33),
    MODERATE(34..66),
    STRESSED(67..100);

    public companion object {
        public fun forValue(value: Int): StressLevelZone {
            // Clamping sends out-of-range input to an end zone: -5 gives RELAXED and 150 gives
            // STRESSED, so the throw is never reached.
            val clampedValue = value.coerceIn(0, 100)
            return entries.find { clampedValue in it.range }
                ?: throw RuntimeException("StressLevelZone not found for value=$clampedValue")
        }
    }
}
