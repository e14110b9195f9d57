/*
 * DataAction carrying one LocalDate named startDate, with no end date.
 */
package analytics.bracelet

import java.time.LocalDate

data class ClearStepsDataForDay(
    val startDate: LocalDate
) : DataAction()
