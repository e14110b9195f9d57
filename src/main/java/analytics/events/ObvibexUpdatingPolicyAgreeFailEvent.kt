package analytics.events

import analytics.AnalyticsEvent

/**
 * The screen name is fixed; the caller's reason goes into the map as given.
 */
public data class ObvibexUpdatingPolicyAgreeFailEvent(
    public val reason: String
) : AnalyticsEvent(
    app = "for_me",
    id = "obvibex_updating_policy_agree_fail",
    parameters = mapOf(
        "screen_name" to "obvibex_updating_policy_screen",
        "reason" to reason,
    )
) {
    public override fun sensitiveParameterNames(): List<String> = emptyList()
}
