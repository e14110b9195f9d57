/*
 * Splits stress values into three zones. forValue clamps its input to 0..100 first, so -5 gives
 * RELAXED, 150 gives STRESSED and 50 gives MODERATE.
 */
package com.jalvivo.obvibex.healthdomain.model.stress

enum class StressLevelZone(val range: IntRange) {

    RELAXED(range = 0..33),
    MODERATE(range = 34..66),
    STRESSED(range = 67..100);

    companion object {
        fun forValue(value: Int): StressLevelZone {
            val sanitizedInput = value.coerceIn(MIN, MAX)
            return entries.firstOrNull { sanitizedInput in it.range }
                ?: throw RuntimeException("StressLevelZone not found for value=$sanitizedInput")
        }

        private const val MIN = 0
        private const val MAX = 100
    }
}
