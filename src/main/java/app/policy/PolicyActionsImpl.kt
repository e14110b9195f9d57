/*
 * Turns policy actions into Navigator calls, first resolving a PolicyType to its title and link
 * through PolicyInfoProvider.
 */
package app.policy

import app.policy3.PolicyInfoProvider
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

class PolicyActionsImpl(
    private val navigator: Navigator,
    private val policiesMapper: PolicyInfoProvider,
) : PolicyActions {
    override fun navigateBack() {
        navigator.goBack()
    }

    override fun openPolicy(policyType: PolicyType) {
        // The provider's result is destructured by position: its first component is passed as the
        // title and its second as the link.
        policiesMapper.policyInfoFor(policyType).let { (title, link) ->
            navigator.openUrl(title, link)
        }
    }
}
