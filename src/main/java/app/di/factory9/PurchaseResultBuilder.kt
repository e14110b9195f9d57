/*
 * Reduces local purchases to one PurchaseValidationState, either for web purchases when isStore is
 * true or for all other categories when it is false, and it ignores consumables. An empty
 * selection is Valid. If any selected purchase is inactive or pending, those purchases become
 * Invalid with UNKNOWN reasons; otherwise every selected purchase becomes a Missing key. Web
 * purchases are keyed as Orderless by product id, purchase date and group, and the others by
 * product id alone.
 */
package app.di.factory9

import com.jalvivo.obvibex.domainpurchasesmodel.models.CategoryType
import com.jalvivo.obvibex.domainpurchasesmodel.models.validation.InvalidityType
import app.purchases.mapper.toPurchaseGroup
import app.purchase.PurchaseEntity
import app.purchase.isConsumable
import app.text2.InvalidityKey
import app.text2.PurchaseValidationState

internal class PurchaseResultBuilder {

    fun buildResult(
        purchases: List<PurchaseEntity>,
        isStore: Boolean
    ): PurchaseValidationState {
        // Comparing two booleans selects WEB rows when isStore is true and every other category
        // when it is false.
        val filteredPurchasesStore = purchases
            .filter { (it.categoryType == CategoryType.WEB) == isStore }
            .filterNot { it.isConsumable }

        // Keeps each purchase that fails the active-and-not-pending test, for example one that is
        // active but pending, or one that is inactive.
        val errorsPurchases = filteredPurchasesStore
            .filterNot { it.isActive && !it.isPending }

        return when {
            filteredPurchasesStore.isEmpty() -> PurchaseValidationState.Valid
            // Only the failing purchases are reported, so healthy purchases in the same selection
            // are left out of the Invalid result.
            errorsPurchases.isNotEmpty() -> when (isStore) {
                true -> PurchaseValidationState.Invalid(
                    reasons = errorsPurchases.associate { purchase ->
                        InvalidityKey.Orderless(
                            productId = purchase.productId,
                            purchaseDateMillis = purchase.purchaseDateMillis,
                            purchaseGroup = purchase.group.toPurchaseGroup()
                        ) to InvalidityType.UNKNOWN
                    }
                )

                false -> PurchaseValidationState.Invalid(
                    reasons = errorsPurchases.associate { purchase ->
                        InvalidityKey.Product(
                            productId = purchase.productId
                        ) to InvalidityType.UNKNOWN
                    }
                )
            }

            else -> when (isStore) {
                true -> PurchaseValidationState.Missing(
                    keys = filteredPurchasesStore.map { purchase ->
                        InvalidityKey.Orderless(
                            productId = purchase.productId,
                            purchaseDateMillis = purchase.purchaseDateMillis,
                            purchaseGroup = purchase.group.toPurchaseGroup()
                        )
                    }.toSet()
                )

                // Purchases that share a product id collapse into one key through toSet.
                false -> PurchaseValidationState.Missing(
                    keys = filteredPurchasesStore.map { purchase ->
                        InvalidityKey.Product(
                            productId = purchase.productId
                        )
                    }.toSet()
                )
            }
        }
    }
}
