/*
 * Builds a weight label by formatting the number for the locale and inserting it into the unit
 * string resource of the measurement system.
 */
package scale.viewstate

import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import format.NumberFormatter
import java.util.Locale
import ui.training.labels.StringProvider

internal object WeightFormatter {
  fun formatWeight(
    weight: Double?,
    measurementSystem: MeasurementSystem,
    stringResolver: StringProvider,
    locale: Locale,
    decimals: Int,
  ): String {
    val formattedWeight = when (measurementSystem) {
      // Only metric uses decimals; imperial uses the formatter's default digits.
      MeasurementSystem.METRIC -> weight?.run {
        NumberFormatter.formatDecimal(this, locale, decimals)
      }

      MeasurementSystem.IMPERIAL -> weight?.run {
        NumberFormatter.formatNumberWithDefaultDigits(this, locale)
      }
    }

    val weightUnitDisplayName = when (measurementSystem) {
      MeasurementSystem.METRIC -> R.string.profile_weight_metric
      MeasurementSystem.IMPERIAL -> R.string.profile_weight_imperial
    }

    // A null weight is shown as "--" inside the same unit string.
    return stringResolver.getString(weightUnitDisplayName, (formattedWeight ?: "--"))
  }
}
