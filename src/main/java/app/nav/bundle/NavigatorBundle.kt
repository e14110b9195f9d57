package app.nav.bundle

import app.policy3.PolicyInfo
import app.policy3.PolicyInfoProvider
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

/**
 * Holds the navigation context and the policy mapper together so both can be passed as one value.
 */
class NavigatorBundle(
    @JvmField val navigator: NavigationContext,
    @JvmField val policyMapper: PolicyInfoProvider,
) {
    /** The navigation context, under the name its callers read. */
    val context: NavigationContext get() = navigator

    fun getPolicyInfo(type: PolicyType): PolicyInfo = policyMapper.policyInfoFor(type)
}
