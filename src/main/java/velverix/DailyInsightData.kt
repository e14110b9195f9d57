/*
 * Holds whether the daily insight was viewed and its article offset.
 */
package velverix

data class DailyInsightData(
    val isViewed: Boolean,
    val articleOffset: Int
)
