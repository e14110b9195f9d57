/*
 * Lists analytics and messaging services with their string identifiers and the set of restrictions
 * gating each one. Every entry carries ONLY_AFTER_AUTH; ONESIGNAL, FIREBASE and INTERCOM also
 * carry ONLY_WORLD, and INTERCOM further needs an active challenge or upsell subscription.
 */
package com.jalvivo.obvibex.domainpersonaldata.entries

public enum class AnalyticsType(
    public val typeString: String,
    public val restrictions: Set<AnalyticsTypeRestriction>
) {
    APPSFLYER(
        typeString = "appsflyer",
        restrictions = setOf(AnalyticsTypeRestriction.ONLY_AFTER_AUTH)
    ),
    ONESIGNAL(
        typeString = "onesignal",
        restrictions = setOf(
            AnalyticsTypeRestriction.ONLY_AFTER_AUTH,
            AnalyticsTypeRestriction.ONLY_WORLD
        )
    ),
    FIREBASE(
        typeString = "firebase_analytics",
        restrictions = setOf(
            AnalyticsTypeRestriction.ONLY_AFTER_AUTH,
            AnalyticsTypeRestriction.ONLY_WORLD
        )
    ),
    AMPLITUDE(
        typeString = "amplitude",
        restrictions = setOf(AnalyticsTypeRestriction.ONLY_AFTER_AUTH)
    ),
    /**
     * INTERCOM is the only entry carrying all three restrictions.
     */
    INTERCOM(
        typeString = "intercom",
        restrictions = setOf(
            AnalyticsTypeRestriction.ONLY_AFTER_AUTH,
            AnalyticsTypeRestriction.ONLY_WORLD,
            AnalyticsTypeRestriction.ONLY_WITH_ACTIVE_CHALLENGE_OR_UPSELL_SUBSCRIPTION
        )
    )
}
