/*
 * Reports a failed agree on the Obvibex updating policy screen, carrying the caller's reason
 * string beside the fixed screen name, with no tags.
 */
package analytics.events

import analytics.AnalyticsEvent

public data class ObvibexUpdatingPolicyAgreeFailEvent(
    public val reason: String
) : AnalyticsEvent(
    category = "for_me",
    name = "obvibex_updating_policy_agree_fail",
    params = mapOf(
        "screen_name" to "obvibex_updating_policy_screen",
        "reason" to reason,
    )
) {
    public override fun tags(): List<String> = emptyList()
}
