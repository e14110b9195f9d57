package purchase.consumables

import app.text2.PurchaseValidationErrors
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem
import redux.ReduxAction

/**
 * Updated carries the consumable products of a purchases info load with their validation result.
 */
sealed class ConsumablesAction : ReduxAction {

    data class Updated(
        val consumableProducts: List<PurchaseItem>,
        val consumablesValidationState: PurchaseValidationErrors
    ) : ConsumablesAction()
}
