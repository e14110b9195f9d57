package com.jalvivo.obvibex.domainpersonaldata.entries

/**
 * Three restrictions on analytics types, each one named by the condition it requires.
 */
enum class AnalyticsTypeRestriction {
    ONLY_AFTER_AUTH,
    ONLY_WORLD,
    ONLY_WITH_ACTIVE_CHALLENGE_OR_UPSELL_SUBSCRIPTION
}
