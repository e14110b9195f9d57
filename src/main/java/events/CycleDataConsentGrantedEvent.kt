package events

import analytics.AnalyticsEvent

/** The cycle data consent was granted in the period tracker. */
data object CycleDataConsentGrantedEvent : AnalyticsEvent(
    category = "insights",
    name = "cycle_data_consent_granted",
    params = mapOf("consent_type" to "cycle_data"),
)
