/*
 * Groups one day's weight entries with the date they belong to.
 */
package app.weightHistory

import java.time.LocalDate

data class DailyWeightHistoryProps(
    val weightDataItems: ArrayList<WeightDataItemProps>,
    val date: LocalDate
)
