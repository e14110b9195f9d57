/*
 * Bundles the promo code purchase screen's offer name, title, price info and button with the
 * action flows for purchase, policy, close and screen-viewed events.
 */
package promocode.purchase

import actions.ActionFlow
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

data class PromoCodePurchaseProps(
    val offerName: OfferName,
    val offerTitle: Int,
    val offerInfo: OfferPrice,
    val purchaseButton: Int,
    val purchaseClickAction: ActionFlow<suspend () -> Unit>,
    val policyClickAction: ActionFlow<suspend (PolicyType) -> Unit>,
    val closeClickAction: ActionFlow<suspend () -> Unit>,
    val screenViewedAction: ActionFlow<suspend () -> Unit>,
)
