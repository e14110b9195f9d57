/*
 * Declares the suspending operations behind the reminder settings actions. Callers pass in the
 * slices of state each operation needs, such as lifecycle, workout, trainings, challenges or
 * reminder state. Schedules are given as a map from weekday to time, so a day can hold at most one
 * reminder time.
 */
package app.middleware.workout

import challenges.ChallengesState
import com.jalvivo.obvibex.domainreminders.entries.RemindersNavigationSource
import com.jalvivo.obvibex.domainreminders.entries.WorkoutRemindersSettingsType
import app.lifecycle3.LifecycleState
import app.collections.TrainingsState
import app.collections.WorkoutSource
import app.dagger.factories.WorkoutState
import java.time.DayOfWeek
import java.time.LocalTime

interface ReminderActionHandler {
    suspend fun finishWorkoutFlow()

    suspend fun exit(
        workoutState: WorkoutState,
        lifecycleState: LifecycleState,
    )

    suspend fun showAdvancedSettings(
        workoutSource: WorkoutSource,
        source: RemindersNavigationSource,
        trainingsState: TrainingsState
    )

    suspend fun enableReminders()

    suspend fun loadReminders(
        lifecycleState: LifecycleState,
        workoutState: WorkoutState
    )

    suspend fun checkPermissions()

    suspend fun getReminders(
        type: WorkoutRemindersSettingsType
    )

    suspend fun resetReminders()

    /**
     * Takes the widest set of inputs. This includes the current ReminderState, which
     * CreateActionHandler reads from remindersState.workoutRemindersState.
     */
    suspend fun createReminders(
        lifecycleState: LifecycleState,
        workoutState: WorkoutState,
        workoutSource: WorkoutSource,
        reminderState: ReminderState,
        trainingsState: TrainingsState,
        challengesState: ChallengesState,
    )

    suspend fun trackViewed(
        workoutSource: WorkoutSource,
        trainingsState: TrainingsState,
        challengesState: ChallengesState,
    )

    /**
     * A day missing from the map has no reminder, and an empty map means no reminders at all.
     */
    suspend fun saveReminders(reminders: Map<DayOfWeek, LocalTime>)

    suspend fun saveAndExit(
        lifecycleState: LifecycleState,
        workoutState: WorkoutState,
        workoutSource: WorkoutSource,
        trainingsState: TrainingsState
    )

    /**
     * Unlike saveReminders, this also receives the lifecycle state, the workout state and the
     * navigation source along with the schedule.
     */
    suspend fun updateReminders(
        lifecycleState: LifecycleState,
        workoutState: WorkoutState,
        reminders: Map<DayOfWeek, LocalTime>,
        source: RemindersNavigationSource
    )

    suspend fun disableReminders(
        isManualChange: Boolean
    )
}
