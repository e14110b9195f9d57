/*
 * Turns a step count into a locale-formatted distance string and its unit for the user's
 * measurement system. Steps become metres at a fixed stride, then miles or kilometres. The result
 * is passed through roundHalfUp and packed into StepsDistanceData.
 */
package app.bracelets.mapping

import com.jalvivo.obvibex.common.bracelets.DistanceUnit
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import format.NumberFormatter
import app.format.roundHalfUp
import java.util.Locale

class DistanceFormatter {
    fun formatDistance(
        steps: Int,
        measurementSystem: MeasurementSystem,
        locale: Locale
    ): StepsDistanceData {
        // This value is in metres, since the metric branch divides by 1000 to get kilometres;
        // 10000 steps give 8000.0.
        val distance = steps * 0.8

        val distanceValue: String
        val distanceUnit: DistanceUnit

        when (measurementSystem) {
            MeasurementSystem.IMPERIAL -> {
                // Value in miles
                val distanceM = roundHalfUp(distance * 0.00062137, 2)
                distanceUnit = DistanceUnit.MILES
                // A value that rounds to 0.0, as with zero steps, shows "--" instead of a number.
                distanceValue = if (distanceM != 0.0) {
                    NumberFormatter.formatNumberWithDefaultDigits(
                        value = distanceM,
                        locale = locale,
                        minimumFractionDigits = 2,
                        maximumFractionDigits = 4
                    )
                } else {
                    "--"
                }
            }
            MeasurementSystem.METRIC -> {
                // Value in kilometers
                val distanceM = roundHalfUp(distance / 1000, 2)
                distanceUnit = DistanceUnit.KILOMETERS
                distanceValue = if (distanceM != 0.0) {
                    NumberFormatter.formatNumberWithDefaultDigits(
                        value = distanceM,
                        locale = locale,
                        minimumFractionDigits = 2,
                        maximumFractionDigits = 4
                    )
                } else {
                    "--"
                }
            }
        }

        return StepsDistanceData(distanceValue, distanceUnit)
    }
}
