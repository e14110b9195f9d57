package analytics

/**
 * An analytics event: the category (feature) it belongs to, its name and its string parameters.
 * Each event class passes the three to this constructor; tags() names the consents an event is
 * tagged with (none unless the event says so, as the insights events do).
 */
abstract class AnalyticsEvent(
    val category: String,
    val name: String,
    val params: Map<String, String>,
) {
    open fun tags(): List<String> = emptyList()
}
