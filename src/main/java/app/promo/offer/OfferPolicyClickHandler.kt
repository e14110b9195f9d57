/*
 * Turns a policy tap into a coroutine: each invocation launches PolicySuspend in the given scope
 * with the loaded gift purchase state and the chosen policy type.
 */
package app.promo.offer

import app.promo.offer.GiftPurchaseViewState as GiftPurchaseState
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OfferPolicyClickHandler(
    private val scope: CoroutineScope,
    private val state: GiftPurchaseState.GiftPurchaseLoaded,
) : (PolicyType) -> Unit {

    override fun invoke(policyType: PolicyType) {

        // launch returns at once, so the tap handler never waits for PolicySuspend.
        scope.launch { PolicySuspend(state, policyType) }
    }
}
