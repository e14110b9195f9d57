package app.navigation4

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import consumables.ConsumableProductsState

/**
 * The consumable counterpart of [PurchaseValidationPredicate]: a consumable product is being
 * validated and the consumable products have loaded.
 */
public class ConsumableValidationPredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        val flowState = globalState.purchaseFlowState.bravoVikFlowState
        return flowState is BravoVikFlowState.PurchaseInProgress.Validating &&
            SkuItem.isConsumableSku(flowState.productId) &&
            globalState.consumableProductsState is ConsumableProductsState.Loaded
    }
}
