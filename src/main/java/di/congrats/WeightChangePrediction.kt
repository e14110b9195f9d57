/*
 * Holds the start and goal dates of a prediction. Equality, hashing and toString use only those
 * two dates, while the day count and the following-day goal date are computed lazily on first
 * access.
 */
package di.congrats

import java.time.LocalDate
import java.time.temporal.ChronoUnit

class WeightChangePrediction(
    internal val initialDate: LocalDate,
    val goalReachDate: LocalDate
) {

    /**
     * Whole days from initialDate to goalReachDate, narrowed to Int; a goal 28 days ahead gives
     * 28.
     */
    val daysToGoal: Int by lazy {
        ChronoUnit.DAYS.between(initialDate, goalReachDate).toInt()
    }

    /** The days left until the goal, as the onboarding tracker names them. */
    val daysLeft: Int
        get() = daysToGoal

    /**
     * The day after goalReachDate, so a goal 28 days ahead gives a date 29 days ahead.
     */
    val goalDate: LocalDate by lazy {
        val date = goalReachDate.plusDays(1)
        date
    }

    override fun toString(): String {
        return "WeightChangePrediction(initialDate=$initialDate, goalReachDate=$goalReachDate)"
    }

    override fun hashCode(): Int =
        31 * initialDate.hashCode() + goalReachDate.hashCode()

    override fun equals(other: Any?): Boolean =
        (this === other) || (other is WeightChangePrediction && other.initialDate == initialDate && other.goalReachDate == goalReachDate)
}
