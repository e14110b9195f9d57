/*
 * Maps a link key string to a policy type and passes it to the callback. Three keys are
 * recognised, and any other string is ignored.
 */
package app.promo.offer

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

internal class PolicyLinkHandler(
    private val onPolicyClick: (PolicyType) -> Unit
) : (String) -> Unit {

    override fun invoke(link: String) {

        when (link) {
            "SUBSCRIPTION_TERMS_KEY" -> onPolicyClick(PolicyType.SUBSCRIPTION_TERMS)

            "PRIVACY_POLICY_KEY" -> onPolicyClick(PolicyType.PRIVACY_POLICY)

            "TERMS_OF_USE_KEY" -> onPolicyClick(PolicyType.TERMS_OF_USE)
        }
    }
}
