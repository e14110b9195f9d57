/*
 * Builds the weight chart view state for the 28 days ending on currentDate. Each day plots its
 * first entry, converted into the requested measurement system, or 0 when it has none. The nonzero
 * weights, or the default maximum when there are none, set a padded range. That range is split
 * into three equal steps, giving four vertical axis labels listed from top to bottom.
 */
package scale.viewstate

import app.domain.model.TimeProvider
import app.events3.WeightChartData
import app.formatting2.DateFormatProvider
import app.locale.formatting.ResourceStrings
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import app.redux.ActionDispatcher
import format.formatNumberWithDefaultDigits
import java.time.LocalDate
import java.util.Locale
import kotlin.math.ceil
import ui.training.labels.StringProvider
import allevel.WeightHistoryEntry

class WeightViewStateMapper(
    val scaleWeightMapper: ScaleWeightMapper,
    val timeProvider: TimeProvider,
    val dateFormatProvider: DateFormatProvider,
    val stringResolver: StringProvider,
    val actionDispatcher: ActionDispatcher,
    val localeHelper: ResourceStrings
) {
    fun mapToViewState(
        weightRecordsByDate: Map<LocalDate, List<WeightHistoryEntry>>,
        currentDate: LocalDate,
        horizontalAxisValues: List<String>,
        chartMinValue: Float,
        chartDefaultMaxValue: Float?,
        measurementSystem: MeasurementSystem,
        locale: Locale
    ): WeightChartData {
        // The 28 days ending with currentDate.
        val sortedDates = generateSequence(currentDate.minusDays(27)) { date ->
            date.plusDays(1).takeIf { !it.isAfter(currentDate) }
        }.toList()
        // Only the first entry of each date is plotted, and its source is passed to the conversion
        // as the saved system; dates without entries plot as 0f.
        val verticalAxisWeightValues = sortedDates.map { date ->
            val savedMeasurementSystem = weightRecordsByDate[date]?.firstOrNull()?.source
            weightRecordsByDate[date]?.firstOrNull()?.let { record ->
                scaleWeightMapper.convertWeight(
                    record.weightKg.toDouble(),
                    measurementSystem,
                    savedMeasurementSystem
                ).toFloat()
            } ?: 0f
        }

        // Zeros are dropped so empty days don't pull the range down; if every day is empty, only
        // the default maximum remains, or nothing when it is null.
        val availableRecordsForSorting = verticalAxisWeightValues.filter { it != 0f }
            .takeIf { it.isNotEmpty() } ?: listOfNotNull(chartDefaultMaxValue)
        val computedMaxValue = availableRecordsForSorting.maxOrNull()
        val computedMinValue = availableRecordsForSorting.minOrNull()

        val buffer = when (measurementSystem) {
            MeasurementSystem.METRIC -> 4
            MeasurementSystem.IMPERIAL -> 10
        }
        // The lower end never rises above chartMinValue and the upper end never falls below it;
        // with no values, both ends equal chartMinValue.
        val finalMinValueAxis = computedMinValue?.let { min ->
            (min - buffer).coerceAtMost(chartMinValue)
        } ?: chartMinValue
        val finalMaxValueAxis = computedMaxValue?.let { max ->
            (max + buffer).coerceAtLeast(chartMinValue)
        } ?: chartMinValue

        // Example: metric weights 60 to 70 with chartMinValue 50 give ends 50 and 74, a span of
        // ceil(24 / 3) * 3 = 24, a step of 8 and labels 74, 66, 58, 50.
        val step = 3f
        val range = ceil((finalMaxValueAxis - finalMinValueAxis) / step).toInt() * 3
        val stepSize = range / step
        val secondAxisValue = finalMinValueAxis + stepSize
        val thirdAxisValue = secondAxisValue + stepSize
        val verticalAxisValuesInt = listOf(
            stepSize + thirdAxisValue,
            thirdAxisValue,
            secondAxisValue,
            finalMinValueAxis
        ).map { it.toInt() }
        val verticalAxisValues = verticalAxisValuesInt.map {
            it.formatNumberWithDefaultDigits(locale)
        }

        // The first label is the largest, so it is reported as the maximum and the last as the
        // minimum.
        val minValue = verticalAxisValuesInt.first()
        val maxValue = verticalAxisValuesInt.last()

        return WeightChartData(
            weightValues = ArrayList(verticalAxisWeightValues),
            horizontalAxisValues = horizontalAxisValues,
            verticalAxisValues = ArrayList(verticalAxisValues),
            maxVerticalAxisValue = minValue,
            minVerticalAxisValue = maxValue,
            dates = sortedDates,
        )
    }
}
