package app.analytics.events

import analytics.AnalyticsEvent

/**
 * Both values are strings, so callers must format numbers beforehand.
 */
data class BillingFetchIncompleteEvent(
    val diff: String,
    val count: String,
) : AnalyticsEvent(
    target = "develop",
    name = "billing_fetch_incomplete",
    parameters = mapOf(
        "diff" to diff,
        "count" to count,
    ),
) {
    override val tags: List<String> = emptyList()
}
