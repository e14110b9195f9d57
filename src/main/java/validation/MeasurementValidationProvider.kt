package validation

import com.jalvivo.obvibex.reduxcore.telneto.utils.UpdateMeasurementsStep

/**
 * Tells whether an entered body measurement is a number within the plausible range of its step,
 * in inches for imperial values and in centimetres otherwise.
 */
class MeasurementValidationProvider {

    fun isValidValue(value: String, isImperial: Boolean, step: UpdateMeasurementsStep): Boolean {
        val number = value.toDoubleOrNull() ?: return false
        val rangeCm = when (step) {
            UpdateMeasurementsStep.WEIGHT -> return number > 0.0
            UpdateMeasurementsStep.CHEST -> CHEST_RANGE_CM
            UpdateMeasurementsStep.WAIST -> WAIST_RANGE_CM
            UpdateMeasurementsStep.HIPS -> HIPS_RANGE_CM
        }
        val cm = if (isImperial) number * CM_PER_INCH else number
        return cm in rangeCm
    }

    fun isValid(value: String, isImperialSystem: Boolean, step: UpdateMeasurementsStep): Boolean =
        isValidValue(value, isImperialSystem, step)

    private companion object {
        const val CM_PER_INCH = 2.54
        val CHEST_RANGE_CM = 50.0..200.0
        val WAIST_RANGE_CM = 40.0..200.0
        val HIPS_RANGE_CM = 50.0..200.0
    }
}
