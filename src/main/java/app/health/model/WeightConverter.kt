/*
 * Converts kilograms to pounds at one decimal; BLE_DEVICE readings are rounded first and
 * truncated, any other or null source rounded half-up.
 */
package app.health.model

import app.format.roundHalfUp
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.math.BigDecimal
import java.math.RoundingMode

fun convertToPounds(weightInKg: Double, source: HealthDataPointSource?): Double {
    return if (source == HealthDataPointSource.BLE_DEVICE) {
        val roundedWeight = roundHalfUp(BigDecimal(weightInKg.toString())
            .setScale(2, RoundingMode.HALF_UP)
            .toDouble(), 1)

        val result = roundedWeight * 2.20462
        // Rounds down, e.g. 176.3696 becomes 176.3; the string form keeps BigDecimal off the
        // double's binary expansion.
        return BigDecimal(result.toString()).setScale(1, RoundingMode.DOWN).toDouble()
    } else {
        BigDecimal(weightInKg.times(2.20462).toString()).setScale(1, RoundingMode.HALF_UP).toDouble()
    }
}
