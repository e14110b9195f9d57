/*
 * Weight picker input holding the current weight in both units, with default bounds of 25 to 300
 * kg and 55 to 660 lb.
 */
package app.editweight

import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem

data class WeightPickerProps(
    val measurementSystem: MeasurementSystem,
    val weightKg: Float,
    val weightLb: Float,
    val maxWeightKg: Float = 300f,
    val maxWeightLb: Float = 660f,
    val minWeightKg: Float = 25f,
    val minWeightLb: Float = 55f,
)
