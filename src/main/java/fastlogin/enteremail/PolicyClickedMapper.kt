/*
 * Dispatches a PolicyClicked event with the source and the policy type, in the same order as the
 * view state's policyClicked callback: source first, then PolicyType.
 */
package fastlogin.enteremail

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import fastlogin.FastLoginEvent

internal class PolicyClickedMapper(private val mapper: FastLoginEnterEmailViewStateMapper) {
    suspend operator fun invoke(
        source: FastLoginSource,
        policyType: PolicyType
    ) {
        return mapper
            .actionDispatcher
            .dispatch(FastLoginEvent.PolicyClicked(source, policyType))
    }
}
