/*
 * Builds weekly schedule analytics events from reminder settings and sends them to the tracker.
 * Every method follows the same priority: a skipped action tracks nothing, the default flag or on
 * flag picks one event type, and any other case picks the other. Each event is tracked with null
 * as the second argument.
 */
package drabeto

import analytics.events.WeeklyScheduleCreateTapEvent as ScheduleCreateTapEvent
import analytics.events.WeeklyScheduleSkipTapEvent as ScheduleSkipTapEvent
import analytics.events.WeeklyScheduleViewEvent as ScheduleViewEvent
import analytics.events.WeeklyScheduleSettingsTapEvent
import app.analytics.training.WeeklyScheduleCreateTapEvent
import app.analytics.training.WeeklyScheduleSkipTapEvent
import app.analytics.training.WeeklyScheduleTapEvent
import app.analytics.training.WeeklyScheduleViewEvent
import app.analytics8.AnalyticsTracker
import java.time.DayOfWeek
import java.time.LocalTime

class ReminderScheduleAnalytics(
    private val analytics: AnalyticsTracker,
) {
    fun trackReminderScheduled(
        isDefault: Boolean,
        isSkipped: Boolean,
        selectedTime: LocalTime,
        selectedDays: Set<DayOfWeek>,
        challengeId: String?,
        challengeName: String?,
        eventSource: String,
    ) {
        // Only the hour is kept and minutes are dropped, so 07:30 becomes "7".
        val hour = selectedTime.hour.toString()
        // This shadows the set parameter with a string. For example, {MONDAY, FRIDAY} becomes
        // "mon, fri", in the set's iteration order.
        val selectedDays = selectedDays.joinToString(", ", transform = DayOfWeekToShortName())

        // isSkipped is checked first, so a skipped action tracks nothing even when isDefault is
        // true.
        val event = when {
            isSkipped -> {
                null
            }
            isDefault -> {
                ScheduleCreateTapEvent(hour, selectedDays)
            }
            else -> {
                WeeklyScheduleCreateTapEvent(
                    time = hour,
                    challengeName = challengeName.orEmpty(),
                    challengeId = challengeId.orEmpty(),
                    days = selectedDays,
                    eventSource = eventSource,
                )
            }
        }

        event?.let { analytics.track(it, null) }
    }

    fun trackCycleRemindersOn(isOn: Boolean, isSkipped: Boolean) {
        // When not skipped, on sends the settings tap DEFAULT event and off sends
        // WeeklyScheduleTapEvent.
        val event = when {
            isSkipped -> {
                null
            }
            isOn -> {
                WeeklyScheduleSettingsTapEvent.DEFAULT
            }
            else -> {
                WeeklyScheduleTapEvent
            }
        }

        event?.let { analytics.track(it, null) }
    }

    fun trackCycleInsightsToggle(isOn: Boolean, isSkipped: Boolean) {
        // On sends the skip event from analytics.events, and off sends the one from
        // app.analytics.training.
        val event = when {
            isSkipped -> {
                null
            }
            isOn -> {
                ScheduleSkipTapEvent.instance
            }
            else -> {
                WeeklyScheduleSkipTapEvent.weeklyScheduleSkipTap
            }
        }

        event?.let { analytics.track(it, null) }
    }

    fun trackCustomReminder(
        challengeId: String?,
        challengeName: String?,
        eventSource: String,
        isDefault: Boolean,
        isSkipped: Boolean,
    ) {
        // The default case sends the shared view event instance without challenge details. Other
        // cases send the challenge id, name and event source, with nulls turned into empty
        // strings.
        val event = when {
            isSkipped -> {
                null
            }

            isDefault -> {
                ScheduleViewEvent.instance
            }

            else -> {
                WeeklyScheduleViewEvent(
                    challengeId = challengeId.orEmpty(),
                    challengeName = challengeName.orEmpty(),
                    eventSource = eventSource
                )
            }
        }

        event?.let { analytics.track(it, null) }
    }
}
