/*
 * Handles a policy tap by dispatching ShowPolicy for the tapped type through the mapper's
 * dispatcher.
 */
package alvano

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import policy.feature.PolicyAction

class MapToViewStatePolicyClicked(private val mapper: AlvaNoViewStateMapper) {
    suspend operator fun invoke(policyType: PolicyType) {
        mapper.actionsDispatcher.dispatch(PolicyAction.ShowPolicy(policyType))
    }
}
