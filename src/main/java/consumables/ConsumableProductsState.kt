package consumables

import app.text2.PurchaseValidationErrors
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem

/**
 * Consumable products the user owns. Loaded holds them with the result of their validation;
 * before the first load the state is Initial.
 */
sealed class ConsumableProductsState {

    data object Initial : ConsumableProductsState()

    data class Loaded(
        val products: List<PurchaseItem>,
        val validationErrors: PurchaseValidationErrors
    ) : ConsumableProductsState()
}
