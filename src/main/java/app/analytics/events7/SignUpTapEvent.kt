/*
 * Builds an analytics event named sign_up_tap in the "scale" category, whose params pair the fixed
 * screen name account_screen with the caller's activation place; it has no tags.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class SignUpTapEvent(
    val activationPlace: String,
) : AnalyticsEvent(
    category = "scale",
    name = "sign_up_tap",
    params = mapOf(
        "screen_name" to "account_screen",
        "activation_place" to activationPlace,
    )
) {
    override fun tags(): List<String> = emptyList()
}
