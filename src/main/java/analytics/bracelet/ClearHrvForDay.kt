/*
 * DataAction subclass carrying one LocalDate, in a field named localeDate.
 */
package analytics.bracelet

import java.time.LocalDate

data class ClearHrvForDay(
    val localeDate: LocalDate
) : DataAction()
