/*
 * Suspend callback that forwards the clicked PolicyType unchanged to the mapper's dispatcher as
 * AgreementAction.PolicyClicked, with no other work.
 */
package agreement3

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import agreement.AgreementAction

class MapToViewStateOnPolicyClick(
        private val mapper: NewAgreementViewStateMapper
) : suspend (PolicyType) -> Unit {
    override suspend fun invoke(policyType: PolicyType) {
        mapper.actionDispatcher.dispatch(AgreementAction.PolicyClicked(policyType))
    }
}
