/*
 * Returns each freshly entered value in kilograms or centimetres. Metric values are returned as
 * they are, and imperial values are converted. Every getter uses the same when on freshValue.
 */
package premiumproviders

import app.measurement.FreshMeasurementsAndValues
import app.measurement.MeasurementSystem2
import height.HeightConverter

/** The freshly entered measurements in kilograms and centimetres, whatever units they were entered in. */
class ConvertedMeasurementsProvider {
    /**
     * Imperial weight goes through HeightConverter; lengths use CM_PER_INCH directly.
     */
    fun getFreshWeightKg(measurements: FreshMeasurementsAndValues): Double = when (val value = measurements.freshValue) {
        is MeasurementSystem2.Metric -> value.freshWeightKg
        is MeasurementSystem2.Imperial -> HeightConverter.poundsToKilograms(value.freshWeightLbs)
    }

    /**
     * For example, an imperial chest of 40 inches gives 40 × 2.54 = 101.6 cm.
     */
    fun getFreshChestCm(measurements: FreshMeasurementsAndValues): Double = when (val value = measurements.freshValue) {
        is MeasurementSystem2.Metric -> value.freshChestCm
        is MeasurementSystem2.Imperial -> value.freshChestInc * CM_PER_INCH
    }

    fun getFreshHipsCm(measurements: FreshMeasurementsAndValues): Double = when (val value = measurements.freshValue) {
        is MeasurementSystem2.Metric -> value.freshHipsCm
        is MeasurementSystem2.Imperial -> value.freshHipsInc * CM_PER_INCH
    }

    fun getFreshWaistCm(measurements: FreshMeasurementsAndValues): Double = when (val value = measurements.freshValue) {
        is MeasurementSystem2.Metric -> value.freshWaistCm
        is MeasurementSystem2.Imperial -> value.freshWaistInc * CM_PER_INCH
    }

    private companion object {
        /**
         * The exact length of one inch in centimetres, shared by the chest, hips and waist
         * conversions.
         */
        const val CM_PER_INCH = 2.54
    }
}
