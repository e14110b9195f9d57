/*
 * Schedules and cancels exact alarms that deliver fasting reminders to FastingReminderReceiver.
 * Each phase id gets its own broadcast PendingIntent. The id serves as request code, data URI,
 * action and extra, so alarms for different phases stay distinct. On Android 12 and later,
 * reschedule first checks exact-alarm permission. It reports the outcome on eventsFlow: Dismiss
 * after scheduling, Open when permission is missing.
 */
package fasting.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.jalvivo.obvibex.fasting.notifications.FastingReminderReceiver
import app.domain.model.TimeProvider
import fasting.model.FastingPhase
import kotlinx.coroutines.flow.MutableSharedFlow
import notification.NotificationAction
import notification.NotificationEventId
import timber.log.Timber

class FastingReminderManager(private val context: Context, private val timeProvider: TimeProvider) {

    val eventsFlow = MutableSharedFlow<NotificationAction>()

    // Without withUpdate an existing intent is only looked up, null if there is none
    private fun createPendingIntent(eventId: Int, withUpdate: Boolean): PendingIntent? {

        val intent = Intent(context, FastingReminderReceiver::class.java).apply {
            data = Uri.parse("content://$eventId")
            action = eventId.toString()
            putExtra("event_id", eventId)
        }
        return PendingIntent.getBroadcast(
            context,
            eventId,
            intent,
            (if (withUpdate) PendingIntent.FLAG_CANCEL_CURRENT else PendingIntent.FLAG_NO_CREATE)
                .or(PendingIntent.FLAG_IMMUTABLE)
        )
    }

    private fun scheduleEvents(alarmManager: AlarmManager, events: List<FastingPhase>) {
        events.forEach { event ->
            Timber.Forest.d("Setting fasting event: $event")
            createPendingIntent(event.id, true)?.let {
                // Type 0 is AlarmManager.RTC_WAKEUP, a wall-clock trigger that wakes the device.
                // Converting through the zone offset keeps the same instant, so the epoch
                // milliseconds equal those of event.time.
                alarmManager.setExactAndAllowWhileIdle(0, event.time.atZoneSameInstant(timeProvider.getZoneOffset()).toInstant().toEpochMilli(), it)
            }

        }
    }

    fun cancelEvents(eventsIds: ArrayList<NotificationEventId>) {
        context.getSystemService(AlarmManager::class.java).let { alarmManager ->
            eventsIds.mapNotNull {
                // Ids whose intent was never created give null and are skipped, so cancelling
                // unscheduled phases does nothing.
                createPendingIntent(it.id, false)
            }.forEach {
                alarmManager?.cancel(it)
            }
        }
    }

    /**
     * Schedules the given fasting events as exact alarms, if exact alarms are allowed
     */
    suspend fun reschedule(events: List<FastingPhase>) {
        val alarmManager = requireNotNull(context.getSystemService(AlarmManager::class.java))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                scheduleEvents(alarmManager, events)
                eventsFlow.emit(NotificationAction.Dismiss)
            } else {
                // Exact alarms are not permitted here, so no event is scheduled and Open is
                // emitted instead.
                eventsFlow.emit(NotificationAction.Open)
            }
        } else {
            scheduleEvents(alarmManager, events)
            eventsFlow.emit(NotificationAction.Dismiss)
        }
    }
}
