package app.challenges.state

import java.time.OffsetDateTime

/**
 * The lower panel of a group challenge card: the days completed, the countdown to the start, or
 * the current day's task (steps, workout, content) with its progress.
 */
sealed interface BottomDetailsState {
    data class Completed(
        val completed: Int,
        val total: Int,
    ) : BottomDetailsState

    data class Timer(
        val startDate: OffsetDateTime,
        val currentDate: OffsetDateTime,
    ) : BottomDetailsState

    data class Steps(
        val steps: Int,
        val dailyStepsTarget: Int,
        val currentDayProgress: Float,
        val taskCompleted: Boolean,
    ) : BottomDetailsState

    data class Workout(
        val currentDayProgress: Float,
        val taskCompleted: Boolean,
        val currentDayNumber: Int,
    ) : BottomDetailsState

    data class Content(
        val currentDayProgress: Float,
        val taskCompleted: Boolean,
        val currentDayNumber: Int,
    ) : BottomDetailsState
}
