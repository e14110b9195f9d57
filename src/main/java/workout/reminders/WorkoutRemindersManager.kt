/*
 * Keeps saved workout reminders, their alarms and a weekly background worker in step.
 * createReminders saves the day-to-time map and cancels the alarms for all weekdays. Then, if the
 * user can be loaded, it builds events from the map and the user's gender. It either reschedules
 * alarms and replaces the periodic relaunch worker, or it cancels that worker when no events
 * result. resetReminders clears the saved map, all weekday alarms and the worker. One constant
 * serves as both the unique work name and the tag, so cancelling by tag also reaches the work
 * enqueued here.
 */
package workout.reminders

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.jalvivo.obvibex.reminderscommon.notifications.worker.PelbeVikRelaunchWorker
import usecase.Result
import reminders.WorkoutAlarmScheduler
import reminders.PelbeVikEvent
import reminders.PelbeVikEventBuilder
import app.di.module.ReminderRelaunchWorkerInitializer
import reminders.GetRemindersUseCase
import reminders.SaveRemindersUseCase
import app.domain.model.TimeProvider
import timber.log.Timber
import app.user.usecase.GetUserLocationUseCase
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalTime
import user.User2 as User
import java.util.concurrent.TimeUnit

private const val WORKOUT_VIDEOS_WORKER_TAG = "WorkoutVideosWorker"

// Minutes added after the first reminder before the relaunch worker runs
private const val RELAUNCH_WORKER_DEFAULT_DELAY = 15L

internal class WorkoutRemindersManager(
    private val timeProvider: TimeProvider,
    private val getUserUseCase: GetUserLocationUseCase,
    val getRemindersUseCase: GetRemindersUseCase,
    private val saveRemindersUseCase: SaveRemindersUseCase,
    private val eventsFactory: PelbeVikEventBuilder,
    private val workoutRemindersNotificationsManager: WorkoutAlarmScheduler,
    private val reminderRelaunchWorkerInitializer: ReminderRelaunchWorkerInitializer
) {

    suspend fun createReminders(reminders: Map<DayOfWeek, LocalTime>) {
        saveRemindersUseCase(reminders)
        // All weekday alarms are cancelled before new ones are built, so a day dropped from the
        // map loses its alarm. This cancel runs before the user lookup, so it happens even when
        // that lookup fails.
        workoutRemindersNotificationsManager.cancelAlarms(PelbeVikEvent.WeekDays.allWeekDays())

        // On failure the error is only logged: the new map stays saved, the old alarms stay
        // cancelled, and the worker is left as it was.
        when (val userResult = getUserUseCase() as Result<User>) {
            is Result.Success -> {
                val events = eventsFactory.buildEvents(reminders, userResult.data.gender)
                // When no events result, the relaunch worker is cancelled so nothing keeps running
                // for reminders that no longer exist.
                if (events.isEmpty()) {
                    WorkManager.getInstance(reminderRelaunchWorkerInitializer.context.applicationContext)
                        .cancelAllWorkByTag(WORKOUT_VIDEOS_WORKER_TAG)
                } else {
                    workoutRemindersNotificationsManager.rescheduleWorkoutEvents(events)
                    // The delay runs from now to the time of the list's first event. For example,
                    // at 09:00 with that event at 18:00 the same day, the delay is 9h, and adding
                    // 15 minutes gives an initial delay of 9h15m.
                    val delay = Duration.between(timeProvider.getOffsetDateTime(), events.first().time)
                    val relaunchDataDelay = delay.plusMinutes(RELAUNCH_WORKER_DEFAULT_DELAY)
                    // After that initial delay, the worker repeats every 7 days.
                    val workRequest = PeriodicWorkRequest.Builder(
                        PelbeVikRelaunchWorker::class.java,
                        7L,
                        TimeUnit.DAYS
                    )
                        .addTag(WORKOUT_VIDEOS_WORKER_TAG)
                        .setInitialDelay(relaunchDataDelay.toMillis(), TimeUnit.MILLISECONDS)
                        .build()
                    // REPLACE cancels any work already queued under this name and enqueues the new
                    // request, so repeated calls keep a single schedule.
                    WorkManager.getInstance(reminderRelaunchWorkerInitializer.context.applicationContext)
                        .enqueueUniquePeriodicWork(
                            WORKOUT_VIDEOS_WORKER_TAG,
                            ExistingPeriodicWorkPolicy.REPLACE,
                            workRequest
                        )
                }
            }
            is Result.Failure -> Timber.e(
                userResult.error,
                "User was not available during reminders creation"
            )
        }
    }

    suspend fun resetReminders() {
        // An empty map is saved so the stored reminders are cleared, not merely their alarms.
        saveRemindersUseCase(emptyMap())
        workoutRemindersNotificationsManager.cancelAlarms(PelbeVikEvent.WeekDays.allWeekDays())
        WorkManager.getInstance(reminderRelaunchWorkerInitializer.context.applicationContext)
            .cancelAllWorkByTag(WORKOUT_VIDEOS_WORKER_TAG)
    }
}
