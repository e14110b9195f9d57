/*
 * Builds a fasting fast_screen_view event whose params pair a fixed fast_details screen name with
 * the fastName and stage passed at construction.
 */
package analytics.fasting

import analytics.AnalyticsEvent

data class FastScreenViewEvent(
    @JvmField
    val fastName: String,
    @JvmField
    val stage: String,
) : AnalyticsEvent("fasting", "fast_screen_view", mapOf(
    "screen_name" to "fast_details",
    "fast_name" to fastName,
    "stage" to stage,
)) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
