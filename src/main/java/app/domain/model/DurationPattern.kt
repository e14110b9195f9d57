/*
 * Holds the format strings that format3 fills, each taking the sign string first; HourMin and
 * MinSec build theirs around caller-supplied unit labels, e.g. HourMin("h", "min") gives "%s%d h
 * %02d min".
 */
package app.domain.model

sealed class DurationPattern(
    val pattern: String
){
    object HourMinColon: DurationPattern(
        pattern = "%s%02d:%02d"
    )

    object HourMinText: DurationPattern(
        pattern = "%s%dh %02dm"
    )

    data class HourMin(
        val hour: String,
        val min: String
    ): DurationPattern(
        pattern = "%s%d $hour %02d $min"
    )

    object MinSecPadded: DurationPattern(
        pattern = "%s%02d:%02d"
    )

    /**
     * Unpadded minutes, unlike MinSecPadded.
     */
    object MinSecPlain: DurationPattern(
        pattern = "%s%d:%02d"
    )

    object MinSecWords: DurationPattern(
        pattern = "%s%s%s"
    )

    data class MinSec(
        val min: String,
        val sec: String
    ): DurationPattern(
        pattern = "%s%d $min %02d $sec"
    )
}
