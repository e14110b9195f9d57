/*
 * Holds a start and end LocalDate that bound a steps history query.
 */
package app.di.factory8

import java.time.LocalDate

data class GetAggregatedStepsHistoryRequest(val startDate: LocalDate, val endDate: LocalDate)
