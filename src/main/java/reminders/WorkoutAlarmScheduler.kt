/*
 * Schedules one exact, idle-allowed wake-up alarm per weekday for workout events, each delivered
 * as a broadcast to PelbeVikReceiver, and cancels alarms by weekday id. The weekday number 1 to 7
 * serves as PendingIntent request code, data URI and action, so cancelAlarms finds the same intent
 * that scheduleAlarms set. From Android 12, rescheduleWorkoutEvents schedules only when exact
 * alarms are permitted, and it reports the outcome on eventsFlow.
 */
package reminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.jalvivo.obvibex.reminderscommon.notifications.workout.PelbeVikReceiver
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.Logger
import notification.NotificationAction
import notification.NotificationEventId
import app.domain.model.TimeProvider

class WorkoutAlarmScheduler(
    private val context: Context,
    private val timeProvider: TimeProvider
) {
    /**
     * Receives Dismiss once alarms are set, or Open when exact alarms are not permitted; with
     * default settings, emit waits for current collectors and drops the value when there are none.
     */
    private val eventsFlow: MutableSharedFlow<NotificationAction> = MutableSharedFlow()

    // Creates (replacing any existing) or only looks up the alarm's intent.
    private fun createPendingIntent(id: Int, mutable: Boolean): PendingIntent? {
        val intent = Intent(context, PelbeVikReceiver::class.java)
            .apply {
                data = Uri.parse("${ContentResolver.SCHEME_CONTENT}://$id")
                action = id.toString()
                putExtra("event_id", id)
            }
        return PendingIntent.getBroadcast(
            context,
            id,
            intent,
            (if (mutable) PendingIntent.FLAG_CANCEL_CURRENT else PendingIntent.FLAG_NO_CREATE) or
                PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun scheduleAlarms(
        alarmManager: AlarmManager,
        events: List<PelbeVikEvent>
    ) {
        events.forEach { event ->
            Logger.debug("Setting workout event: $event")
            // Events on the same weekday share a request code, so a later one replaces the earlier
            // alarm.
            createPendingIntent(event.time.dayOfWeek.value, true)?.let { pendingIntent ->
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    event.time
                        .atZoneSameInstant(timeProvider.getZoneOffset())
                        .toInstant()
                        .toEpochMilli(),
                    pendingIntent
                )
            }
        }
    }

    fun cancelAlarms(eventsIds: ArrayList<NotificationEventId>) {
        val alarmManger = context.getSystemService(AlarmManager::class.java)
        eventsIds
            .mapNotNull { createPendingIntent(it.id, false) }
            .forEach { alarmManger?.cancel(it) }
    }

    suspend fun rescheduleWorkoutEvents(events: List<PelbeVikEvent>) {
        // Throws IllegalArgumentException if AlarmManager is unavailable, whereas cancelAlarms
        // then simply cancels nothing.
        val alarmManager = requireNotNull(context.getSystemService(AlarmManager::class.java))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            when {
                alarmManager.canScheduleExactAlarms() -> {
                    scheduleAlarms(alarmManager, events)
                    eventsFlow.emit(NotificationAction.Dismiss)
                }

                else -> eventsFlow.emit(NotificationAction.Open)
            }
        } else {
            scheduleAlarms(alarmManager, events)
            eventsFlow.emit(NotificationAction.Dismiss)
        }
    }
}
