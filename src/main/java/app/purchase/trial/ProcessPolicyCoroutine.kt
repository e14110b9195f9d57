/*
 * Suspend callback for a policy click that dispatches PolicyClicked through the mapper's
 * dispatcher, with the policy type and the received navigation event as its flow source.
 */
package app.purchase.trial

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import app.navigation4.NavigationEvent
import app.navigation4.PurchaseFlowAction

class ProcessPolicyCoroutine(
    val mapper: NewPurchaseWithTrialViewStateMapper,
) : suspend (PolicyType, NavigationEvent) -> Unit {
    override suspend fun invoke(policyType: PolicyType, purchaseState: NavigationEvent) {
        mapper.actionsDispatcher.dispatch(
            PurchaseFlowAction.PolicyClicked(
                policyType = policyType,
                flowSource = purchaseState
            )
        )
    }
}
