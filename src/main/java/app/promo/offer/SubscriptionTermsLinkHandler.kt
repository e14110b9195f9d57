package app.promo.offer

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

/**
 * Passes only the subscription terms key to the callback as SUBSCRIPTION_TERMS; every other link
 * string is ignored.
 */
internal class SubscriptionTermsLinkHandler(
    private val onPolicyClick: (PolicyType) -> Unit
) : (String) -> Unit {

    override fun invoke(link: String) {

        when (link) {
            "SUBSCRIPTION_TERMS_KEY" -> onPolicyClick(PolicyType.SUBSCRIPTION_TERMS)
        }
    }
}
