/*
 * Builds the "billing_fetch_incomplete" develop event, passing diff and count through as string
 * params, with no tags.
 */
package app.analytics.events

import analytics.AnalyticsEvent

data class BillingFetchIncompleteEvent(
    val diff: String,
    val count: String,
) : AnalyticsEvent(
    category = "develop",
    name = "billing_fetch_incomplete",
    params = mapOf(
        "diff" to diff,
        "count" to count,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
