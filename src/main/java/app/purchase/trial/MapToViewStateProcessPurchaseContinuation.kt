/*
 * When a screen is viewed, reports the view and then dispatches a purchase selection for one of
 * the monthly SKUs. The currently selected SKU wins if it is marked selected, otherwise the
 * alternative SKU is used.
 */
package app.purchase.trial

import app.navigation4.NavigationEvent as FromScreen
import app.navigation4.PurchaseFlowAction as PurchaseAction

class MapToViewStateProcessPurchaseContinuation(
    val mapper: NewPurchaseWithTrialViewStateMapper,
    val skuEntryProps: SkuSelection.Monthly,
) : suspend (FromScreen) -> Unit {
    override suspend fun invoke(fromScreen: FromScreen) {
        // Viewed is dispatched before PurchaseSelected, both carrying the same source screen.
        mapper.actionsDispatcher.dispatch(PurchaseAction.Viewed(fromScreen))
        val skuToDispatch = if (skuEntryProps.selectedSku().isSelected) {
            skuEntryProps.selectedSku()
        } else {
            skuEntryProps.alternativeSku()
        }
        mapper.actionsDispatcher.dispatch(
            PurchaseAction.PurchaseSelected(skuToDispatch.skuItem.id, fromScreen)
        )
    }
}
