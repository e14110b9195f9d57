/*
 * Wraps the chosen PolicyType in PolicyAction.ShowPolicy and suspends while the shared dispatcher
 * handles it.
 */
package app.upsell2

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import policy.feature.PolicyAction

class PolicyClickContinuation(private val mapper: UpsellMapperDependencies) {

    suspend operator fun invoke(policy: PolicyType) {
        val action = PolicyAction.ShowPolicy(policy)
        mapper.actionDispatcher.dispatch(action)
    }
}
