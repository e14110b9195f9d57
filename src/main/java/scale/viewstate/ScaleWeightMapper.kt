/*
 * Converts a weight for the user's measurement system. Metric values are rounded, and imperial
 * values are converted to pounds using the data source; the BLE variant fixes the source to
 * BLE_DEVICE.
 */
package scale.viewstate

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import app.health.model.convertToPounds
import java.math.BigDecimal
import java.math.RoundingMode

/**
   Handles weight mapping related logic needed in Smart Scales feature
 */
class ScaleWeightMapper {

  fun convertWeight(weight: Double, measurementSystem: MeasurementSystem, source: HealthDataPointSource?) = when (measurementSystem) {
    // Building the BigDecimal from the Double's string form keeps binary fraction noise out, so
    // 72.345 rounds half-up to 72.35 rather than 72.34.
    MeasurementSystem.METRIC -> BigDecimal(weight.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
    MeasurementSystem.IMPERIAL -> convertToPounds(weight, source)
  }

  fun convertWeightFromBle(weight: Double, measurementSystem: MeasurementSystem) =
    convertWeight(weight, measurementSystem, HealthDataPointSource.BLE_DEVICE)
}
