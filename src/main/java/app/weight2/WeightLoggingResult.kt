/*
 * Holds a submitted weight in kilograms and its selected timestamp in epoch milliseconds.
 */
package app.weight2

data class WeightLoggingResult(val weightKg: Double, val timeMs: Long)
