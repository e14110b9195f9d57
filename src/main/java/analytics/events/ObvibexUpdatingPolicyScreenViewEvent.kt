/*
 * Reports a view of the Obvibex updating policy screen, with agreement_screen_seen as its only
 * variable param.
 */
package analytics.events

import analytics.AnalyticsEvent

/**
 * agreementScreenSeen defaults to "yes", so a no-argument call sends that value, and callers pass
 * a string only to override it.
 */
public data class ObvibexUpdatingPolicyScreenViewEvent(
    public val agreementScreenSeen: String = "yes"
) : AnalyticsEvent(
    category = "for_me",
    name = "obvibex_updating_policy_screen_view",
    params = mapOf(
        "screen_name" to "obvibex_updating_policy_screen",
        "agreement_screen_seen" to agreementScreenSeen,
    )
) {
    public override fun tags(): List<String> = emptyList()
}
