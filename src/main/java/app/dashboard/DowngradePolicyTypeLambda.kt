package app.dashboard

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import policy.feature.PolicyAction

/**
 * Dispatches PolicyAction.ShowPolicy for whichever PolicyType is passed at call time, using the
 * context's actionDispatcher.
 */
class DowngradePolicyTypeLambda(
    private val holder: DowngradeViewStateContext
) {
    suspend operator fun invoke(policyType: PolicyType) {
        holder.actionDispatcher.dispatch(PolicyAction.ShowPolicy(policyType))
    }
}
