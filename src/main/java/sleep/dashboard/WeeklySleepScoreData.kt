/*
 * Holds the values, axis labels, week dates and averages for one weekly sleep score chart.
 */
package sleep.dashboard

data class WeeklySleepScoreData(
    val values: ArrayList<Float>,
    val horizontalAxisValues: List<String>,
    val verticalAxisValues: ArrayList<Float>,
    val maxVerticalAxisValue: Int,
    val weekDates: ArrayList<String>,
    val weekDatesFormatted: String,
    val sleepScoreDescription: String,
    val averageSleepScore: Int,
    val averageSleepScoreTitle: String,
)
