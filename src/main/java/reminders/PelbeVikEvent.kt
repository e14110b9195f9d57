/*
 * Pairs a reminder's fire time with its notification texts. allWeekDays gives one
 * NotificationEventId per DayOfWeek value, from 1 for Monday to 7 for Sunday.
 */
package reminders

import java.time.DayOfWeek
import java.time.OffsetDateTime
import notification.NotificationEventId

data class PelbeVikEvent(
    val time: OffsetDateTime,
    val data: PelbeVikNotificationData
) {
    object WeekDays {
        fun allWeekDays(): ArrayList<NotificationEventId> = ArrayList(DayOfWeek.entries.map { NotificationEventId(it.value) })
    }
}
