/*
 * Turns a policy click into a coroutine launched in the given scope that runs ContentFourthEffect
 * with the loaded state, the clicked policy type and the source screen; invoke returns without
 * waiting.
 */
package app.purchase.trial

import app.navigation4.FromScreen
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PolicyClickHandler(
    private val event: FromScreen,
    private val scope: CoroutineScope,
    private val loadedState: NewPurchaseWithTrialViewState.Loaded,
) : (PolicyType) -> Unit {
    override fun invoke(policyType: PolicyType) {
        scope.launch(
            block = ContentFourthEffect(loadedState, policyType, event)
        )
    }
}
