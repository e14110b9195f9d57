package premiumproviders

import coachmessage.MeasurementMessageResult
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import measurement2.Measurement
import profilesync.LoadState

/**
 * The chat message that tells the coach about new body measurements: each value in the units it
 * was entered in, with the change since the last measurement when there is one.
 */
class CoachMessageFactory {
    fun createMeasurementsMessage(
        userPropertiesState: LoadState,
        newMeasurement: Measurement,
        lastMeasurement: Measurement?,
        newMeasurementMetricSystem: MeasurementSystem,
    ): MeasurementMessageResult {
        val imperial = newMeasurementMetricSystem == MeasurementSystem.IMPERIAL
        val weightUnit = if (imperial) "lbs" else "kg"
        val lengthUnit = if (imperial) "in" else "cm"
        fun line(label: String, value: Double, last: Double?, unit: String): String {
            val change = last?.let { value - it }?.takeIf { it != 0.0 }
                ?.let { " (${if (it > 0) "+" else ""}${"%.1f".format(it)} $unit)" } ?: ""
            return "$label: ${"%.1f".format(value)} $unit$change"
        }
        val text = listOf(
            "My new measurements (${newMeasurement.date}):",
            line("Weight", newMeasurement.weight, lastMeasurement?.weight, weightUnit),
            line("Chest", newMeasurement.chest, lastMeasurement?.chest, lengthUnit),
            line("Waist", newMeasurement.waist, lastMeasurement?.waist, lengthUnit),
            line("Hips", newMeasurement.hips, lastMeasurement?.hips, lengthUnit),
        ).joinToString("\n")
        return MeasurementMessageResult(text)
    }
}
