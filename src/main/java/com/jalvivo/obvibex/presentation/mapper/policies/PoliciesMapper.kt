package com.jalvivo.obvibex.presentation.mapper.policies

import app.policy3.PolicyInfoProvider
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

/**
 * The settings screen's policy links, as the app's policy info gives them.
 */
class PoliciesMapper(private val policyInfoProvider: PolicyInfoProvider) {

    fun getPolicies(): Policies = Policies(
        termsAndConditions = policyInfoProvider.policyInfoFor(PolicyType.TERMS_OF_USE).link,
        privacyPolicy = policyInfoProvider.policyInfoFor(PolicyType.PRIVACY_POLICY).link
    )
}
