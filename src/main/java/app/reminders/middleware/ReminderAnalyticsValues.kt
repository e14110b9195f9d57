package app.reminders.middleware

import drabeto.DayOfWeekToShortName
import java.time.DayOfWeek
import java.time.LocalTime

/**
 * The values the reminder analytics send (written from their callers): a switch as "on" or "off",
 * a day by its short English name, a time as hours and minutes.
 */
internal fun Boolean.asOnOff(): String = if (this) "on" else "off"

internal fun DayOfWeek.toText(): String = DayOfWeekToShortName()(this)

internal object Time {
    fun toText(time: LocalTime): String = "%02d:%02d".format(time.hour, time.minute)
}
