/*
 * Declared as an object because the agree tap carries no per-call data, so one shared instance
 * sends only the fixed screen name.
 */
package analytics.events

import analytics.AnalyticsEvent

public object ObvibexUpdatingPolicyAgreeTapEvent : AnalyticsEvent(
    category = "for_me",
    name = "obvibex_updating_policy_agree_tap",
    params = mapOf(
        "screen_name" to "obvibex_updating_policy_screen",
    )
) {
    public override fun tags(): List<String> = emptyList()
}
