/*
 * Schedules one exact wake-up alarm for each local push event, and each alarm delivers a broadcast
 * to the reminder receiver after that event's delay. The alarm manager is fetched lazily through
 * AlarmManagerProvider using this class's context. The current time and zone come from the
 * injected time provider.
 */
package app.factory6

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.domain.model.TimeProvider
import com.jalvivo.obvibex.zenviria.sections.notifications.MonetizationReminderReceiver

public class ReminderScheduler(public val context: Context, private val timeProvider: TimeProvider) {
    private val alarmManager: AlarmManager by lazy(AlarmManagerProvider(this))

    public fun scheduleEvents(events: List<LocalPushEvent>) {

        // From Android 12 (API 31) exact alarms need permission; without it the whole list is
        // skipped silently.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            for (event in events) {
                val pushId = event.pushType.pushId

                // The alarm fires pushDelay after the current time
                val intent = Intent(context, MonetizationReminderReceiver::class.java).apply {
                    // A distinct data URI and action for each push id keep intents for different
                    // push types from matching each other.
                    data = Uri.parse("content://$pushId")
                    action = pushId.toString()
                    putExtra("event_id", pushId)
                }

                // Because pushId is the request code and FLAG_CANCEL_CURRENT is set, scheduling
                // the same push type again replaces the earlier alarm.
                val pendingIntent = PendingIntent.getBroadcast(
                    context, pushId, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                if (pendingIntent != null) {
                    // Only whole seconds of the delay are added. For example, a 90-minute delay
                    // adds 5400 s, so the alarm fires 5,400,000 ms after now. The zone conversion
                    // keeps the same instant.
                    val futureInMillis = timeProvider.getOffsetDateTime()
                        .plusSeconds(event.pushDelay.seconds)
                        .atZoneSameInstant(timeProvider.getZoneOffset())
                        .toInstant()
                        .toEpochMilli()
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, futureInMillis, pendingIntent)
                }
            }
        }
    }
}
