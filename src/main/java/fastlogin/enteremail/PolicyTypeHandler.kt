/*
 * Reports a chosen PolicyType with the login source through the view state's policyClicked action.
 * The call is launched in the given scope, so invoke returns without suspending.
 */
package fastlogin.enteremail

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PolicyTypeHandler(
    private val scope: CoroutineScope,
    private val state: FastLoginEnterEmailViewState,
    private val source: FastLoginSource,
) : (PolicyType) -> Unit {
    override fun invoke(type: PolicyType) {
        scope.launch {
            state.policyClicked.action(source, type)
        }
    }
}
