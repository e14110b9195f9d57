/*
 * Groups one day's sleep items with its date and a preformatted date range label.
 */
package app.sleephistory

import java.time.LocalDate

data class DailySleepHistoryProps(
    val sleepDataItems: ArrayList<SleepDataItemProps>,
    val date: LocalDate,
    val formattedDateRange: String,
)
