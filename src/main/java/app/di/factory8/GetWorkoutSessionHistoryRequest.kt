/*
 * Holds the first and last dates of a workout-history query.
 */
package app.di.factory8

import java.time.LocalDate

public data class GetWorkoutSessionHistoryRequest(val startDate: LocalDate, val endDate: LocalDate)
