/*
 * Holds the picker's state as an immutable value with a 24-hour hour, a minute, display flags and
 * a locale. Callers change it by copying, and formattedTime derives the displayed text from these
 * fields.
 */
package app.timepicker

import androidx.compose.runtime.Immutable
import app.compat.CompatUtils
import java.time.LocalTime
import java.util.Locale

@Immutable
data class TimePickerProps(
        val hour: Int,
        val minute: Int,
        val show24HoursFormat: Boolean,
        val isPm: Boolean = hour >= 12,
        val isMinutesVisible: Boolean = true,
        val locale: Locale = Locale.getDefault(),
) {
    /**
     * Computed on first read and cached per instance. Each copy computes its own value, for
     * example "07:00 PM"-style text for hour 19 in 12-hour mode.
     */
    val formattedTime: String by lazy {
        val format = if (show24HoursFormat) "HH:mm" else "hh:mm a"
        CompatUtils.formatLocalTime(LocalTime.of(hour, minute), format, locale)
    }

    companion object {
        /**
         * Default state of 19:00, which is marked PM to match the hour.
         */
        fun create(show24HoursFormat: Boolean = false, locale: Locale) = TimePickerProps(
            hour = 19,
            minute = 0,
            show24HoursFormat = show24HoursFormat,
            isPm = true, locale = locale
        )
    }
}
