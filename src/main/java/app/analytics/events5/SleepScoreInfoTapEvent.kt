/*
 * Records a tap on sleep score info on the sleep statistics screen. The "from" value is always
 * "sleep_score" for callers.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class SleepScoreInfoTapEvent private constructor(
    val timeInterval: String,
    val from: String
) : AnalyticsEvent(
    "band",
    "sleep_score_info_tap",
    mapOf(
        "screen_name" to "sleep_statistics_screen",
        "time_interval" to timeInterval,
        "from" to from
    )
) {
    /**
     * The primary constructor is private, so this is the only public way to build the event, and
     * it fixes "from".
     */
    constructor(timeInterval: String) : this(timeInterval, "sleep_score")

    override fun tags(): List<String> = listOf()
}
