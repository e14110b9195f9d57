/*
 * Turns a clicked link key into a PolicyType for the callback; keys must match exactly, and any
 * other string is ignored.
 */
package app.upsell2

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

class LinkClickMapper(private val onPolicyClick: (policyType: PolicyType) -> Unit): (String) -> Unit {
    override fun invoke(link: String) {
        when (link) {
            "SUBSCRIPTION_TERMS_KEY" -> onPolicyClick(PolicyType.SUBSCRIPTION_TERMS)
            "TERMS_OF_USE_KEY" -> onPolicyClick(PolicyType.TERMS_OF_USE)
            "PRIVACY_POLICY_KEY" -> onPolicyClick(PolicyType.PRIVACY_POLICY)
        }
    }
}
