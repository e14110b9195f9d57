/*
 * When invoked, reports the screen as viewed by dispatching Viewed with the available offer's
 * purchase flow source.
 */
package promocode.purchase

import app.navigation4.PurchaseFlowAction
import promo.state.PromoCodeState

class PromoPropsStepTwo(
    private val mapper: PromoCodePurchaseViewStateMapper,
    private val source: PromoCodeState.OfferAvailable
) {
    suspend operator fun invoke() {
        mapper.actionsDispatcher.dispatch(PurchaseFlowAction.Viewed(source.source.purchaseFlowSource))
    }
}
