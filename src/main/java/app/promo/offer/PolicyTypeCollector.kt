/*
 * Forwards each received PolicyType unchanged as a ShowPolicy action to the mapper's action
 * dispatcher.
 */
package app.promo.offer

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import kotlinx.coroutines.flow.FlowCollector
import policy.feature.PolicyAction

internal class PolicyTypeCollector(
    private val mapper: GiftPurchaseViewStateMapper
) : FlowCollector<PolicyType> {

    override suspend fun emit(value: PolicyType) {
        mapper.actionDispatcher.emit(PolicyAction.ShowPolicy(value))
    }
}
