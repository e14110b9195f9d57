/*
 * Bridges a plain PolicyType callback to suspend work by launching upsellPolicyClick with listener
 * in the given scope.
 */
package app.upsell2

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PolicyTypeClickListener(
    private val scope: CoroutineScope,
    private val listener: UpsellViewState.Loaded
) : Function1<PolicyType, Unit> {
    override fun invoke(policyType: PolicyType) {
        val coroutine: suspend CoroutineScope.() -> Unit = { upsellPolicyClick(listener, policyType) }
        // Each call starts its own coroutine and returns at once; the Job is dropped, so repeated
        // clicks are not merged.
        scope.launch(block = coroutine)
    }
}
