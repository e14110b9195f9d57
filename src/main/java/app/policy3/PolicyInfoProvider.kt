package app.policy3

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

/**
 * Gives the title and link of each policy type.
 */
interface PolicyInfoProvider {
    fun policyInfoFor(type: PolicyType): PolicyInfo
}
