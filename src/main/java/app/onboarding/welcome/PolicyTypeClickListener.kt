/*
 * Turns a policy-type click callback into a coroutine in the given scope that runs
 * PolicyClickSuspend.
 */
package app.onboarding.welcome

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PolicyTypeClickListener(
    private val scope: CoroutineScope,
    private val state: WelcomeViewState,
) : (PolicyType) -> Unit {
    override fun invoke(type: PolicyType) {
        // Every click launches its own coroutine, with no throttling and no deduplication.
        scope.launch { PolicyClickSuspend(state, type) }
    }
}
