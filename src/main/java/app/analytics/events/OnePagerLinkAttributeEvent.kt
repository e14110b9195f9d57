/*
 * Builds the "one_pager_link_attribute" develop event, mapping customStoreIdentifier and campaign
 * to snake_case params; like its neighbours, it returns no tags.
 */
package app.analytics.events

import analytics.AnalyticsEvent

data class OnePagerLinkAttributeEvent(
    val customStoreIdentifier: String,
    val campaign: String,
) : AnalyticsEvent(
    category = "develop",
    name = "one_pager_link_attribute",
    params = mapOf(
        "custom_store_identifier" to customStoreIdentifier,
        "campaign" to campaign,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
