/*
 * Hands the clicked policy type straight to the loaded state's policy-click action.
 */
package app.upsell2

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.upsellPolicyClick(viewState: UpsellViewState.Loaded, it: PolicyType) {
    viewState.policyClicked.action(it)
}
