package app.navigation4

import app.chat.factory.GlobalState
import app.text2.PurchaseValidationState
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.getPurchaseItems
import purchase.flow.PurchaseFlowState as BillingPurchaseFlowState

/**
 * Predicate that checks whether purchase validation has finished
 * for the product that is currently being validated.
 * */
public class PurchaseValidationPredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        val flowState = globalState.purchaseFlowState.bravoVikFlowState
        val billingState = globalState.billingState

        // A consumable product, or any flow state other than Validating, always yields false.
        if (flowState !is BravoVikFlowState.PurchaseInProgress.Validating) {
            return false
        } else if (SkuItem.isConsumableSku(flowState.productId)) {
            return false
        }
        // True if any purchase item is active. A null purchase state counts as false.
        val selectedOrder =
            billingState.purchaseState
                ?.getPurchaseItems()
                ?.any { it.details.isActive } == true

        // The validator has finished for this product once its productId is among the missing keys
        // or the invalid reasons' keys. Any other validation state gives false.
        val isValidatorFinished = when (billingState.validationState) {
            is PurchaseValidationState.Missing -> {
                (billingState.validationState as PurchaseValidationState.Missing)
                    .keys
                    .map { it.productId }
                    .contains(flowState.productId)
            }

            is PurchaseValidationState.Invalid -> {
                (billingState.validationState as PurchaseValidationState.Invalid)
                    .reasons
                    .keys
                    .map { it.productId }
                    .contains(flowState.productId)
            }

            else -> false
        }
        val billingFinished = billingState is BillingPurchaseFlowState.ValidatedState.Loaded ||
            billingState is BillingPurchaseFlowState.ValidatedState.Failed

        // Billing must be loaded or failed, and in addition there must be an active purchase or a
        // validator result for this product.
        return billingFinished && (selectedOrder || isValidatorFinished)
    }
}
