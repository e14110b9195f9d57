package app.purchase.trial

import kotlinx.coroutines.CoroutineScope

class OnClickSkuCoroutine(
    val loaded: NewPurchaseWithTrialViewState.Loaded,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With SkuSelection.Monthly, an unselected trial item means the purchase goes to the item
        // without trial.
        val selection = loaded.skuSelection
        // Falls back to the alternative sku when the preferred one is not selected.
        val skuItem = (if (selection.selectedSku().isSelected) selection.selectedSku() else selection.alternativeSku()).skuItem
        loaded
            .processPurchaseProps
            .purchaseActions
            .onPurchaseClick(skuItem)
    }
}
