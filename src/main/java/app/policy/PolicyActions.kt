/*
 * User actions for policies: leave, or open the policy of a given PolicyType.
 */
package app.policy

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

interface PolicyActions {
    fun navigateBack()
    fun openPolicy(policyType: PolicyType)
}
