package com.jalvivo.obvibex.presentation.utils.policies

import app.policy3.PolicyInfoProvider
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

/**
 * The policy links of the settings, policy update and purchase screens, as the app's policy info gives
 * them: the terms of use, the subscription terms and the privacy policy.
 */
class PoliciesMapper(private val policyInfoProvider: PolicyInfoProvider) {

    fun createPolicies(): Policies = Policies(
        termsAndConditionsUrl = policyInfoProvider.policyInfoFor(PolicyType.TERMS_OF_USE).link,
        billingTermsUrl = policyInfoProvider.policyInfoFor(PolicyType.SUBSCRIPTION_TERMS).link,
        privacyPolicyUrl = policyInfoProvider.policyInfoFor(PolicyType.PRIVACY_POLICY).link,
    )

    /** The same links, under the name the Java screens read them by (getPolicies()). */
    val policies: Policies
        get() = createPolicies()

    /** The same links, under the name the subscription management screen reads them by. */
    fun map(): Policies = createPolicies()
}
