package analytics.events

import analytics.AnalyticsEvent

/**
 * An object, so one shared instance, since none of its parameters vary.
 */
public object ObvibexUpdatingPolicyAgreeTapEvent : AnalyticsEvent(
    app = "for_me",
    id = "obvibex_updating_policy_agree_tap",
    parameters = mapOf(
        "screen_name" to "obvibex_updating_policy_screen",
    )
) {
    public override fun sensitiveParameterNames(): List<String> = emptyList()
}
