/*
 * Four body measurements in one of two unit systems; each field defaults to 0.0.
 */
package app.measurement

sealed class MeasurementSystem2 {
    data class Imperial(
        val freshWeightLbs: Double = 0.0,
        val freshWaistInc: Double = 0.0,
        val freshHipsInc: Double = 0.0,
        val freshChestInc: Double = 0.0,
    ) : MeasurementSystem2()

    data class Metric(
        val freshWeightKg: Double = 0.0,
        val freshWaistCm: Double = 0.0,
        val freshHipsCm: Double = 0.0,
        val freshChestCm: Double = 0.0,
    ) : MeasurementSystem2()
}
