/*
 * Builds a "scale" analytics event named scale_account_view, whose params pair the fixed screen
 * name scale_account with the caller's activation place; it has no tags.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleAccountViewEvent(
    val activationPlace: String,
) : AnalyticsEvent(
    category = "scale",
    name = "scale_account_view",
    params = mapOf(
        "screen_name" to "scale_account",
        "activation_place" to activationPlace,
    )
) {
    override fun tags(): List<String> = emptyList()
}
