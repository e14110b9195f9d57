package app.heartrate.stats

import app.domain.model.TimeProvider
import app.formatting2.TitledLabel
import app.heartrate.ChartDataWithAverage
import app.locale.formatting.LocalizedStrings
import app.statschart.ChartLabelFormatter.getWeekRange
import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.HeartRateZoneType
import com.jalvivo.workoutme.R
import app.providers.graph.StatsDashboardBuilder
import app.redux.ActionDispatcher
import format.formatNumberWithDefaultDigits
import healthconnect.banner.HealthConnectBannerTypeProvider
import heartrate.model.DailyHeartRateVariabilityEntry
import java.time.LocalDate
import java.util.Locale
import kotlin.math.roundToInt

class HeartRateStatsDashboardViewStateMapper(
    val dashboardChartPagerViewStateMapper: StatsDashboardBuilder,
    val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider,
    val timeFormatProvider: TitledLabel,
    val localizationProvider: LocalizedStrings,
    val healthConnectBannerTypeProvider: HealthConnectBannerTypeProvider,
) {

    fun formatZoneTitle(hrZoneType: HeartRateZoneType): String {
        // The zone's number is inserted into the localized zone label.
        return localizationProvider.getString(R.string.heart_rate_stats_dashboard_zone, hrZoneType.number)
    }

    companion object {

        @JvmStatic
        fun formatAxisLabels(maxValue: Int?, locale: Locale, axisTicks: List<Int>): List<String> {
            // A null or zero maximum returns the given ticks unchanged, only formatted for the
            // locale.
            return maxValue?.takeIf { it != 0 }?.let {
                // Rounds the maximum up to a multiple of 40 and splits it into quarters.
                val axisTicks = run {
                    // For 150, chunk is 159 / 40 + 1 = 4, so the ticks are 160, 120, 80, 40, 0.
                    val chunk = (it + 9) / 40 + 1
                    val hrMax = chunk * 40
                    listOf(hrMax, chunk * 120 / 4, hrMax / 2, hrMax / 4, 0)
                }
                // This inner list shadows the parameter, so the passed ticks are used only in the
                // fallback.
                axisTicks.map { it.formatNumberWithDefaultDigits(locale) }
            } ?: axisTicks.map { it.formatNumberWithDefaultDigits(locale) }
        }

        @JvmStatic
        fun buildChartViewState(
            rawDataByDate: Map<LocalDate, DailyHeartRateVariabilityEntry>,
            page: Int,
            startDate: LocalDate,
            samples: List<String>,
            locale: Locale,
        ): ChartDataWithAverage.AverageWeeklyData {
            val (start, end) = getWeekRange(page, startDate, locale)
            val points = mutableListOf<Int>()
            val labels = mutableListOf<LocalDate>()

            var currentDate = start
            while (!currentDate.isAfter(end)) {
                // Each day's value is the rounded mean variability; days without an entry become
                // 0.
                val value = rawDataByDate[currentDate]
                    ?.entries
                    ?.map { it.variabilityMillis }
                    ?.average()
                    ?.roundToInt()
                    ?: 0
                points.add(value)
                labels.add(currentDate)
                currentDate = currentDate.plusDays(1)
            }

            val dataMax = points.lastOrNull() ?: 0

            val verticalAxisLabels = formatAxisLabels(dataMax, locale, HeartRateAxisTicks.VARIABILITY_TICKS)
            // The top tick is parsed back to an Int from its formatted text.
            val verticalAxisLabelMax = formatAxisLabels(dataMax, locale, HeartRateAxisTicks.VARIABILITY_TICKS)
                .first()
                .toInt()
            // Days at 0 are excluded, so empty days do not pull the average down; if every day is
            // 0, the average is null.
            val average = points.filter { it != 0 }.ifEmpty { null }?.average()?.roundToInt()

            return ChartDataWithAverage.AverageWeeklyData(
                points,
                samples,
                verticalAxisLabels,
                verticalAxisLabelMax,
                average,
                labels
            )
        }
    }
}
