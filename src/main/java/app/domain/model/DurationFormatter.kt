/*
 * Renders a java.time.Duration as text for a chosen DurationPattern. format3 splits off the sign
 * and works on the absolute value. For each pattern it breaks that value into hours and minutes,
 * or into minutes and seconds, and fills the pattern's format string with the sign and those
 * numbers under the given locale. MinSecWords instead builds words from numbers passed through
 * NumberFormatter. The top-level formatDuration and both DurationFormatter methods only forward to
 * format3.
 */
package app.domain.model

import format.NumberFormatter
import java.util.Locale

fun java.time.Duration.format3(
    pattern: DurationPattern,
    locale: Locale
): String {
    // The sign is printed once in front, so the branches work on the magnitude: -90 s with
    // MinSecPlain gives "-1:30".
    val negativePrefix = if(this.isNegative) "-" else ""

    val duration = this.abs()

    return when(pattern) {
        DurationPattern.HourMinColon -> {
            // Hours are not capped at 24, and the % 60 keeps only the leftover minutes while
            // seconds are dropped: 26 h 5 m 40 s gives "26:05" with HourMinColon.
            val hours = duration.toHours()
            val minutes = duration.toMinutes() % 60

            pattern.pattern
                .format(
                    locale,
                    negativePrefix,
                    hours,
                    minutes)
        }

        DurationPattern.HourMinText -> {
            val hours = duration.toHours()
            val minutes = (duration.toMinutes() % 60)

            pattern.pattern
                .format(
                    locale,
                    negativePrefix,
                    hours,
                    minutes)
        }

        DurationPattern.MinSecPadded -> {
            // Minutes are likewise uncapped and sub-second parts are dropped: 3725 s gives 62 and
            // 5, so "62:05" here.
            val minutes = duration.seconds / 60
            val seconds = duration.seconds % 60

            pattern.pattern
                .format(
                locale,
                negativePrefix,
                minutes,
                seconds)
        }

        DurationPattern.MinSecPlain -> {
            val minutes = duration.seconds / 60
            val seconds = duration.seconds % 60

            pattern.pattern
                .format(
                    locale,
                    negativePrefix,
                    minutes,
                    seconds)
        }

        is DurationPattern.MinSec -> {
            val minutes = duration.seconds / 60
            val seconds = duration.seconds % 60

            pattern.pattern
                .format(
                    locale,
                    negativePrefix,
                    minutes,
                    seconds)
        }

        is DurationPattern.HourMin -> {
            val hours = duration.toHours()
            val minutes = (duration.toMinutes() % 60)

            pattern.pattern
                .format(
                    locale,
                    negativePrefix,
                    hours,
                    minutes)
        }

        DurationPattern.MinSecWords -> {
            // Checks the signed duration before splitting it; a nonzero duration under one second
            // still passes and ends in the seconds-only branch with 0.
            if(this.isZero) return "0 min"

            val minutes = duration.seconds / 60
            val seconds = duration.seconds % 60

            // Zero parts are left out: 125 s gives minutes 2 and seconds 5, so both parts appear,
            // while 120 s falls to the minutes-only branch.
            if(minutes > 0 && seconds > 0) {
                val formattedMinutes = NumberFormatter.formatNumberWithDefaultDigits(minutes, locale = locale)
                val formattedSeconds = NumberFormatter.formatNumberWithDefaultDigits(seconds, locale = locale)

                "$negativePrefix${formattedMinutes}min ${formattedSeconds}sec"
            } else if(minutes > 0) {
                val formattedMinutes = NumberFormatter.formatNumberWithDefaultDigits(minutes, locale = locale)

                "$negativePrefix${formattedMinutes}min"
            } else {
                val formattedSeconds = NumberFormatter.formatNumberWithDefaultDigits(seconds, locale = locale)

                "$negativePrefix${formattedSeconds}sec"
            }
        }
    }
}

/** The top-level form the long video progress label calls. */
fun formatDuration(duration: java.time.Duration, pattern: DurationPattern, locale: Locale): String =
    duration.format3(pattern, locale)

/** The form its callers use: DurationFormatter.format(duration, pattern, locale). */
object DurationFormatter {
    fun format(duration: java.time.Duration, pattern: DurationPattern, locale: Locale): String =
        duration.format3(pattern, locale)

    /** The same, under the name the fitness workout mappers call. */
    fun formatDuration(duration: java.time.Duration, pattern: DurationPattern, locale: Locale): String =
        format(duration, pattern, locale)
}
