/*
 * Maps a link tag from the legal notice to its PolicyType and hands it to the callback. Any
 * unknown string throws IllegalStateException through error.
 */
package app.legal.policy

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

internal class PolicyLinkHandler(
    private val onPolicySelected: (PolicyType) -> Unit
) : (String) -> Unit {

    override fun invoke(link: String) {
        val policyType = when (link) {
            PRIVACY_TAG -> PolicyType.PRIVACY_POLICY
            TERMS_OF_USE_TAG -> PolicyType.TERMS_OF_USE
            BILLING_TERMS_TAG -> PolicyType.SUBSCRIPTION_TERMS
            else -> error("Unknown link $link")
        }
        onPolicySelected(policyType)
    }

}
