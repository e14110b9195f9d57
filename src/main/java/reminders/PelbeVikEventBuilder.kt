/*
 * Turns a map of weekday to reminder time into the next occurrence of each reminder, as a list of
 * PelbeVikEvent. Each event's texts are looked up by gender and weekday in
 * ReminderNotificationFactory, and the list is sorted soonest first. The current time and the zone
 * offset both come from TimeProvider.
 */
package reminders

import app.domain.model.TimeProvider
import com.jalvivo.obvibex.usercommon.models.Gender
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.temporal.TemporalAdjusters

internal class PelbeVikEventBuilder(
    private val notificationFactory: ReminderNotificationFactory,
    private val timeProvider: TimeProvider
) {

    fun buildEvents(
        reminders: Map<DayOfWeek, LocalTime>,
        gender: Gender
    ): List<PelbeVikEvent> {
        if (reminders.isEmpty()) {
            return emptyList()
        }

        val currentDateTime = timeProvider.getOffsetDateTime()
        val currentDayOfWeek = currentDateTime.dayOfWeek

        val daysOfWeekDateTimeMap = reminders.map { (weekDay, time) ->
            val dateTime = when {
                currentDayOfWeek != weekDay ->
                    currentDateTime.with(TemporalAdjusters.nextOrSame(weekDay))
                // On the same weekday, a time that has already passed today moves to next week.
                // For example, if it is Monday 10:00 now, a Monday 09:00 reminder goes to next
                // Monday. A Monday 10:00 reminder stays today, because isAfter is strict.
                currentDateTime.toLocalTime().isAfter(time) ->
                    currentDateTime.with(TemporalAdjusters.next(weekDay))
                else ->
                    currentDateTime.with(TemporalAdjusters.nextOrSame(weekDay))
            }
            // The reminder's time replaces the current time of day, and the offset is taken from
            // TimeProvider.
            OffsetDateTime.of(dateTime.toLocalDate(), time, timeProvider.getZoneOffset())
        }

        return daysOfWeekDateTimeMap
            .map { dateTime ->
                val dayOfWeek = dateTime.dayOfWeek
                val data = notificationFactory.textsByGender.getValue(gender).getValue(dayOfWeek)
                PelbeVikEvent(time = dateTime, data = data)
            }
            .sortedWith(ReminderEventComparator())
    }

    private class ReminderEventComparator : Comparator<PelbeVikEvent> {

        override fun compare(o1: PelbeVikEvent, o2: PelbeVikEvent): Int {
            return compareValues(o1.time, o2.time)
        }
    }
}
