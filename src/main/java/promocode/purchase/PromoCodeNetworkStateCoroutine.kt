/*
 * Turns network availability into a promo code action: PurchaseClicked when connected, Dismissed
 * when not.
 */
package promocode.purchase

import promo.state.PromoCodeAction

internal suspend fun PromoCodePurchaseViewStateMapper.promoCodeNetworkStateCoroutine() {
    if (connectivityManager.isNetworkAvailable) {
        actionsDispatcher.dispatch(PromoCodeAction.PurchaseClicked)
    } else {
        actionsDispatcher.dispatch(PromoCodeAction.Dismissed)
    }
}
