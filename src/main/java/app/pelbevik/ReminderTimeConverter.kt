package app.pelbevik

import java.time.LocalTime

/**
 * The reminders table's converter for reminder times, stored as ISO text ("19:00").
 */
internal class ReminderTimeConverter {
    fun toFormattedString(time: LocalTime): String = time.toString()

    fun toLocalTime(value: String): LocalTime = LocalTime.parse(value)
}
