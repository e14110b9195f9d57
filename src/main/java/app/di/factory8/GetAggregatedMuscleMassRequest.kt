/*
 * Holds a start and end LocalDate that bound a muscle mass query.
 */
package app.di.factory8

import java.time.LocalDate

data class GetAggregatedMuscleMassRequest(val startDate: LocalDate, val endDate: LocalDate)
