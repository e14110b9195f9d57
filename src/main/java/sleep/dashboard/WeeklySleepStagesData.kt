package sleep.dashboard

import java.time.LocalDate

/**
 * Weekly sleep stages data for the bar chart.
 *
 * @property barValues Bars of the chart
 * @property horizontalAxisValues Labels of the horizontal axis
 * @property verticalAxisValues Values of the vertical axis
 * @property maxVerticalAxisValue Largest value of the vertical axis
 * @property weekDates Dates of the week
 * @property weekDatesFormatted Formatted dates of the week
 * @property averageCoreTimePercent Average share of core sleep
 * @property averageDeepTimePercent Average share of deep sleep
 * @property averageAwakeTimePercent Average share of awake time
 * @property averageCoreTimePercentFormatted Formatted average share of core sleep
 * @property averageDeepTimePercentFormatted Formatted average share of deep sleep
 * @property averageAwakeTimePercentFormatted Formatted average share of awake time
 * @property sleepStagesDescription Description of the sleep stages
 */
data class WeeklySleepStagesData(
    val barValues: List<SleepStagesDuration>,
    val horizontalAxisValues: List<String>,
    val verticalAxisValues: ArrayList<String>,
    val maxVerticalAxisValue: Int,
    val weekDates: List<LocalDate>,
    val weekDatesFormatted: String,
    val averageCoreTimePercent: Double,
    val averageDeepTimePercent: Double,
    val averageAwakeTimePercent: Double,
    val averageCoreTimePercentFormatted: String,
    val averageDeepTimePercentFormatted: String,
    val averageAwakeTimePercentFormatted: String,
    val sleepStagesDescription: String,
) {
    /** The week's dates, under the name the dashboard's chart callbacks read. */
    val dates: List<LocalDate> get() = weekDates

    /** The week's bars, under the name the dashboard's score-chart callback reads. */
    val stageBars: List<SleepStagesDuration> get() = barValues

    val averageCorePercent: Double get() = averageCoreTimePercent

    val averageDeepPercent: Double get() = averageDeepTimePercent

    val averageAwakePercent: Double get() = averageAwakeTimePercent

    /** The week's formatted average shares, under the names the weekly stages summary reads. */
    val awakeTime: String get() = averageAwakeTimePercentFormatted

    val coreTime: String get() = averageCoreTimePercentFormatted

    val deepTime: String get() = averageDeepTimePercentFormatted
}
