/*
 * Turns a tapped policy link into an ActionClickedEffect built from the current state and the
 * chosen PolicyType, and launches it in the given scope.
 */
package app.dashboard

import kotlinx.coroutines.launch
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import kotlinx.coroutines.CoroutineScope

class PolicyTypeHandler(
    val scope: CoroutineScope,
    val state: DowngradeState.Content,
) : Function1<PolicyType, Unit> {

    override fun invoke(type: PolicyType) {
        val effect = DowngradeScreen.ActionClickedEffect(state, type, null)
        scope.launch(block = effect)
    }
}
