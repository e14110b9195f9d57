/*
 * When invoked, dispatches ClosePurchaseClicked through the mapper's actions dispatcher.
 */
package promocode.purchase

import promo.state.PromoCodeAction

class PromoPropsStepOne(val mapper: PromoCodePurchaseViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionsDispatcher.dispatch(PromoCodeAction.ClosePurchaseClicked)
    }
}
