/*
 * Wraps a MeasurementSystem2 value and exposes its four body measurements under unit-neutral
 * names. The unit depends on the variant: pounds and inches for Imperial, kilograms and
 * centimetres for Metric. Equality, hashing and text use only the wrapped value.
 */
package app.measurement

class FreshMeasurementsAndValues(
    val freshValue: MeasurementSystem2 = MeasurementSystem2.Imperial(),
) {
    /**
     * Example: Metric(freshWeightKg = 70.0) gives weight 70.0. The default Imperial() gives 0.0
     * here and in the other three fields.
     */
    val weight: Double = when (freshValue) {
        is MeasurementSystem2.Imperial -> freshValue.freshWeightLbs
        is MeasurementSystem2.Metric -> freshValue.freshWeightKg
    }

    val waist: Double = when (freshValue) {
        is MeasurementSystem2.Imperial -> freshValue.freshWaistInc
        is MeasurementSystem2.Metric -> freshValue.freshWaistCm
    }

    val hips: Double = when (freshValue) {
        is MeasurementSystem2.Imperial -> freshValue.freshHipsInc
        is MeasurementSystem2.Metric -> freshValue.freshHipsCm
    }

    val chest: Double = when (freshValue) {
        is MeasurementSystem2.Imperial -> freshValue.freshChestInc
        is MeasurementSystem2.Metric -> freshValue.freshChestCm
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FreshMeasurementsAndValues) return false

        // The derived fields are computed from freshValue, so comparing it alone is enough.
        if (freshValue != other.freshValue) return false

        return true
    }

    override fun hashCode(): Int {
        return freshValue.hashCode()
    }

    override fun toString(): String {
        return "FreshMeasurementsAndValues(freshValue=$freshValue)"
    }

    companion object {
        /**
         * Builds exactly what the primary constructor builds.
         */
        fun fromValue(
            freshValue: MeasurementSystem2
        ): FreshMeasurementsAndValues = FreshMeasurementsAndValues(
            freshValue = freshValue,
        )
    }
}
