/*
 * Forwards a policy tap as a PolicyClicked action, tagged with the purchase flow source read from
 * the available offer's source.
 */
package promocode.purchase

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import promo.state.PromoCodeAction
import promo.state.PromoCodeState

internal suspend fun PromoCodePurchaseViewStateMapper.promoCodePurchaseFlowCoroutine(
    policyType: PolicyType,
    purchaseProps: PromoCodeState.OfferAvailable,
) {
    actionsDispatcher.dispatch(
        PromoCodeAction.PolicyClicked(
            policyType = policyType,
            flowSource = purchaseProps.source.purchaseFlowSource
        )
    )
}
