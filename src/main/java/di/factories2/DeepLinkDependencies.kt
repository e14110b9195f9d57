package di.factories2

import app.policy3.PolicyInfoProvider

/**
 * Bundles the navigation holder and policy mapper that deep-link handling needs.
 */
class DeepLinkDependencies(
    val navigator: NavigationHolder,
    val policiesMapper: PolicyInfoProvider
)
