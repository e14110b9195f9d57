package com.jalvivo.obvibex.presentation.utils.mappers

import app.policy3.PolicyInfoProvider
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

/**
 * The policy update screen's policy link, as the app's policy info gives it.
 */
class PoliciesMapper(private val policyInfoProvider: PolicyInfoProvider) {

    fun getPolicies(): PolicyUrls = PolicyUrls(policyInfoProvider.policyInfoFor(PolicyType.PRIVACY_POLICY).link)

    /** The link of the app's privacy policy. */
    data class PolicyUrls(val privacyPolicyUrl: String)
}
