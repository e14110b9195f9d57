package app.analytics.events

import analytics.AnalyticsEvent

/**
 * Both fields pass unchanged into parameters; data class equality compares only these two.
 */
data class OnePagerLinkAttributeEvent(
    val customStoreIdentifier: String,
    val campaign: String,
) : AnalyticsEvent(
    target = "develop",
    name = "one_pager_link_attribute",
    parameters = mapOf(
        "custom_store_identifier" to customStoreIdentifier,
        "campaign" to campaign,
    ),
) {
    override val tags: List<String> = emptyList()
}
