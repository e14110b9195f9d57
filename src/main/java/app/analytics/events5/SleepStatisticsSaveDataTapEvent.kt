/*
 * Turns a save-data tap on sleep statistics into a "band" analytics event. All seven constructor
 * strings are sent as parameters: screen name, source, start and end day offsets from today,
 * duration and two had-data flags. The same seven fields define equality, hashing and the debug
 * string. Unlike SleepStatisticsScreenViewEvent, the screen name here is supplied by the caller
 * rather than fixed.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * Day offsets and flags arrive already formatted as strings. The map keys are snake_case spellings
 * of the property names but are separate literals, so renaming a property does not change what is
 * sent, while editing a key does.
 */
class SleepStatisticsSaveDataTapEvent(
    val screenName: String,
    val from: String,
    val startDaysFromCurrentDay: String,
    val endDaysFromCurrentDay: String,
    val duration: String,
    val hadDataFromOtherSourcesForDay: String,
    val hadDataFromBandForDay: String,
) : AnalyticsEvent(
    category = "band",
    name = "sleep_statistics_save_data_tap",
    params = mapOf(
        "screen_name" to screenName,
        "from" to from,
        "start_days_from_current_day" to startDaysFromCurrentDay,
        "end_days_from_current_day" to endDaysFromCurrentDay,
        "duration" to duration,
        "had_data_from_other_sources_for_day" to hadDataFromOtherSourcesForDay,
        "had_data_from_band_for_day" to hadDataFromBandForDay
    ),
) {
    override fun tags(): List<String> {
        return emptyList()
    }

    /**
     * Compares all seven fields in declaration order and returns false at the first mismatch, so
     * two taps differing only in a had-data flag are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SleepStatisticsSaveDataTapEvent) {
            return false
        }
        val that = other
        if (screenName != that.screenName) {
            return false
        }
        if (from != that.from) {
            return false
        }
        if (startDaysFromCurrentDay != that.startDaysFromCurrentDay) {
            return false
        }
        if (endDaysFromCurrentDay != that.endDaysFromCurrentDay) {
            return false
        }
        if (duration != that.duration) {
            return false
        }
        if (hadDataFromOtherSourcesForDay != that.hadDataFromOtherSourcesForDay) {
            return false
        }
        if (hadDataFromBandForDay != that.hadDataFromBandForDay) {
            return false
        }
        return true
    }

    /**
     * Starts from screenName's hash and, for each later field, multiplies by 31 and then adds that
     * field's hash. For example, field hashes 1, 0, 0, 0, 0, 0, 0 give 31^6 = 887503681.
     */
    override fun hashCode(): Int {
        var hash = screenName.hashCode()
        hash = hash * 31 + from.hashCode()
        hash = hash * 31 + startDaysFromCurrentDay.hashCode()
        hash = hash * 31 + endDaysFromCurrentDay.hashCode()
        hash = hash * 31 + duration.hashCode()
        hash = hash * 31 + hadDataFromOtherSourcesForDay.hashCode()
        hash = hash * 31 + hadDataFromBandForDay.hashCode()
        return hash
    }

    /**
     * Lists all seven fields in declaration order, inserting values as-is without quoting.
     */
    override fun toString(): String {
        return "SleepStatisticsSaveDataTapEvent(" +
                "screenName=" +
                screenName +
                "," +
                " from=" +
                from +
                "," +
                " startDaysFromCurrentDay=" +
                startDaysFromCurrentDay +
                "," +
                " endDaysFromCurrentDay=" +
                endDaysFromCurrentDay +
                "," +
                " duration=" +
                duration +
                "," +
                " hadDataFromOtherSourcesForDay=" +
                hadDataFromOtherSourcesForDay +
                "," +
                " hadDataFromBandForDay=" +
                hadDataFromBandForDay +
                ")"
    }
}
