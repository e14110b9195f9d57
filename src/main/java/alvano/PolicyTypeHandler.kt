/*
 * Forwards a clicked policy type to the loaded state's policyClicked action on a new coroutine, so
 * the click callback returns without suspending.
 */
package alvano

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PolicyTypeHandler(
    private val scope: CoroutineScope,
    private val state: AlvaNoViewState.Loaded
) : (PolicyType) -> Unit {

    override fun invoke(type: PolicyType) {
        scope.launch { state.policyClicked.action(type) }
    }
}
