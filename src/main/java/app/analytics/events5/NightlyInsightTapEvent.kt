/*
 * Logs a tap on a nightly sleep insight as a "band" analytics event, pairing a fixed sleep
 * statistics screen name with the caller's result and insight text. Only result and insightText
 * take part in equality and hashing, so the same text tapped twice yields equal events.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class NightlyInsightTapEvent(
    val result: String,
    val insightText: String,
) : AnalyticsEvent(
    category = "band",
    name = "nightly_insight_tap",
    params = mapOf(
        "screen_name" to "sleep_statistics_screen",
        "result" to result,
        "insight_text" to insightText
    ),
) {
    override fun tags(): List<String> {
        return emptyList()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NightlyInsightTapEvent) {
            return false
        }
        val that = other
        if (result != that.result) {
            return false
        }
        if (insightText != that.insightText) {
            return false
        }
        return true
    }

    /**
     * The hash is result*31 + insightText, built from the same two fields that equals compares.
     */
    override fun hashCode(): Int {
        var hash = result.hashCode()
        hash = hash * 31 + insightText.hashCode()
        return hash
    }

    override fun toString(): String {
        return "NightlyInsightTapEvent(" + "result=" + result + ", insightText=" + insightText +
                ")"
    }
}
