/*
 * Groups the step entries shown for one calendar day.
 */
package app.screens

import java.time.LocalDate

data class DailyStepsHistoryProps(
    val stepsDataItems: ArrayList<StepsDataItemProps>,
    val date: LocalDate,
)
