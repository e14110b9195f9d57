package app.health.model

import java.time.LocalDate
import java.time.OffsetDateTime

/** Workout sessions of a date range, grouped by day. */
data class WorkoutSessionHistoryResult(val sessionsByDate: Map<LocalDate, DailySessions>) {

    /** One day's sessions and the calories they burned together. */
    data class DailySessions(val burnedCalories: Int, val fitnessSessions: List<FitnessSession>)

    data class FitnessSession(val startTime: OffsetDateTime, val endTime: OffsetDateTime)
}
