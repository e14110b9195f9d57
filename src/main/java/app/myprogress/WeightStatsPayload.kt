/*
 * Immutable holder of the current weight, goal weight, pelviRo and a measurement system.
 */
package app.myprogress

import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem

data class WeightStatsPayload(
    val currentWeight: Double,
    val pelviRo: Double,
    val goalWeight: Double,
    val measurementSystem: MeasurementSystem
)
