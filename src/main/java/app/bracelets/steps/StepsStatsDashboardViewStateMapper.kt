package app.bracelets.steps

import app.bracelets.mapping.DistanceFormatter
import app.domain.model.TimeProvider
import app.di4.HealthConnectBannerPropsMapper
import app.livedata.PairFormatter
import app.locale.formatting.LocalizedStrings
import app.providers.graph.StatsDashboardBuilder
import app.formatting2.TitledLabel
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import format.NumberFormatter
import app.redux.ActionDispatcher
import java.util.Locale
import kotlin.math.roundToInt

class StepsStatsDashboardViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider,
    val timeFormatProvider: TitledLabel,
    val localizationProvider: LocalizedStrings,
    val stepsGoalHighlightsViewStateMapper: StepsGoalHighlightsMapper,
    val dashboardChartPagerViewStateMapper: StatsDashboardBuilder,
    val stepsDistanceCalculator: DistanceFormatter,
    val healthConnectBannerPropsMapper: HealthConnectBannerPropsMapper
) {
    companion object {
        @JvmStatic
        fun formatStepsDistance(stepsVal: Int, locale: Locale): String {
            // Rounds to the nearest kcal at 0.04 per step, so 10,000 steps gives 400.
            val caloriesVal = (stepsVal * 0.04).roundToInt()
            // Twelve steps or fewer round to 0 and show "--".
            return if (caloriesVal != 0) {
                NumberFormatter.formatNumberWithDefaultDigits(caloriesVal, locale, 0, 6)
            } else {
                "--"
            }
        }

        @JvmStatic
        fun joinNonBlank(mapper: StepsStatsDashboardViewStateMapper, aVal: String, bVal: String): String? {
            // Returns null when either part is blank or the value is the "--" placeholder, so a
            // unit never follows dashes.
            return if (aVal.isNotBlank() && bVal.isNotBlank() && aVal != "--") PairFormatter.join(aVal, " ", bVal) else null
        }
    }

    fun distanceUnit(measurementSystem: MeasurementSystem): String {
        // The when covers both measurement systems, with no else branch.
        val distanceUnitRes = when (measurementSystem) {
            MeasurementSystem.IMPERIAL -> R.string.distance_workout_miles_short
            MeasurementSystem.METRIC -> R.string.distance_workout_km_short
        }
        return localizationProvider.getString(distanceUnitRes)
    }
}
