package app.nav.bundle

import app.policy3.PolicyInfoProvider

/**
 * Holds the navigation context and the policy mapper together so both can be passed as one value.
 */
class NavigatorBundle(
    @JvmField val navigator: NavigationContext,
    @JvmField val policyMapper: PolicyInfoProvider,
)
