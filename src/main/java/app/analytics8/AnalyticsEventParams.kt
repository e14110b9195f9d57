package app.analytics8

import analytics.AnalyticsEvent

/**
 * The same event with [extra] added to its params; a key present in both takes the extra value.
 * Category, name and tags stay as they are.
 */
fun AnalyticsEvent.withParams(extra: Map<String, String>): AnalyticsEvent =
    ExtendedEvent(category, name, params + extra, tags())

/** The sale confirmation event with the purchase's revenue params added, as [withParams] adds them. */
fun AnalyticsEvent.withSaleConfirmationParams(extra: Map<String, String>): AnalyticsEvent = withParams(extra)

/** The event's category, name and params, for the purchase logs. */
fun AnalyticsEvent.toDebugString(): String = "[category: $category, eventName: $name, params: $params]"

private class ExtendedEvent(
    category: String,
    name: String,
    params: Map<String, String>,
    private val tags: List<String>,
) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> = tags
}
