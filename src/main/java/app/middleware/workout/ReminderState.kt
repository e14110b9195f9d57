package app.middleware.workout

import java.time.DayOfWeek
import java.time.LocalTime

sealed class ReminderState {
    data object InitialState : ReminderState() {
        override fun toString(): String = "Initial"
    }

    data class LoadedState(
        val workoutReminders: Map<DayOfWeek, LocalTime>
    ) : ReminderState() {
        override fun toString(): String = "Loaded(workoutReminders=$workoutReminders)"

        companion object {
            /** The loaded state of [workoutReminders], as the workout reminders reducer builds it. */
            fun of(workoutReminders: Map<DayOfWeek, LocalTime>): LoadedState = LoadedState(workoutReminders)
        }
    }

    companion object {

        private val daysOfWeek = DayOfWeek.entries

        private val defaultTime = LocalTime.of(19, 0)

        // Every day of the week mapped to the default reminder time.
        fun defaultReminders(): LinkedHashMap<DayOfWeek, LocalTime> {
            // Each call builds a new map holding Monday through Sunday in DayOfWeek order, every
            // day at 19:00, so callers may change it freely.
            return daysOfWeek.fold(LinkedHashMap()) { acc, day ->
                acc[day] = defaultTime
                acc
            }
        }
    }
}
