package app.challenges.state

import java.time.OffsetDateTime

/**
 * The lower panel of a group challenge card: the days completed, the countdown to the start, or
 * the current day's task (steps, workout, content) with its progress. The mapper builds the kinds under
 * the names of their classes; the card (GroupChallengeStateContent) reads the countdown as [Timer2] and the
 * content day as [Content2], and the values under the names after each constructor. Not sealed: the card's
 * inner `when` names only the kinds left once [Timer2] is drawn.
 */
interface BottomDetailsState {
    data class Completed(
        val completed: Int,
        val total: Int,
    ) : BottomDetailsState {
        val completedDays: Int get() = completed
        val totalDays: Int get() = total
    }

    interface Timer2 : BottomDetailsState {
        val startDate: OffsetDateTime
        val endDate: OffsetDateTime
    }

    data class Timer(
        override val startDate: OffsetDateTime,
        val currentDate: OffsetDateTime,
    ) : Timer2 {
        override val endDate: OffsetDateTime get() = currentDate
    }

    data class Steps(
        val steps: Int,
        val dailyStepsTarget: Int,
        val currentDayProgress: Float,
        val taskCompleted: Boolean,
    ) : BottomDetailsState {
        val progress: Float get() = currentDayProgress
        val isCompleted: Boolean get() = taskCompleted
        val currentSteps: Int get() = steps
        val goalSteps: Int get() = dailyStepsTarget
    }

    data class Workout(
        val currentDayProgress: Float,
        val taskCompleted: Boolean,
        val currentDayNumber: Int,
    ) : BottomDetailsState {
        val progress: Float get() = currentDayProgress
        val isCompleted: Boolean get() = taskCompleted
        val dayNumber: Int get() = currentDayNumber
    }

    interface Content2 : BottomDetailsState {
        val progress: Float
        val isCompleted: Boolean
        val dayNumber: Int
    }

    data class Content(
        val currentDayProgress: Float,
        val taskCompleted: Boolean,
        val currentDayNumber: Int,
    ) : Content2 {
        override val progress: Float get() = currentDayProgress
        override val isCompleted: Boolean get() = taskCompleted
        override val dayNumber: Int get() = currentDayNumber
    }
}
