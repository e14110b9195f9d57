/*
 * Kind 0 wraps a non-null string in a StringValueAnnotation. Any other kind inspects a GlobalState
 * and answers whether the product in the purchase flow's current validation step is known to the
 * loaded consumables catalog. The answer is a Boolean and is false unless every condition holds.
 */
package androidx.compose.ui.text

import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.validation.InvalidityType
import consumables.ConsumableProductsState
import app.navigation4.BravoVikFlowState
import app.chat.factory.GlobalState

class SkuValidityChecker(@JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A null input throws at the !! below.
                val text = value as String?
                return StringValueAnnotation(text!!)
            }
            else -> {
                val globalState = value as GlobalState
                val purchaseFlowState = globalState.purchaseFlowState
                val consumableProductsState = globalState.consumableProductsState
                val bravoVikFlowState = purchaseFlowState.bravoVikFlowState
                // The result stays false when the flow is not Validating, when the product id
                // fails SkuItem validation, or when the catalog is not Loaded.
                var isKnownProduct = false
                if (bravoVikFlowState is BravoVikFlowState.PurchaseInProgress.Validating) {
                    val productId = bravoVikFlowState.productId
                    if (SkuItem.Companion.isValid(productId) && consumableProductsState is ConsumableProductsState.Loaded) {
                        val productsInfo = consumableProductsState.productsInfo
                        // A product matches only on an equal productId.
                        val inProducts = productsInfo.products.any { product -> product.productId == productId }
                        // Products that failed validation only for having expired do not count.
                        val inInvalidProducts = productsInfo.invalidProducts.any { (product, invalidity) ->
                            product.productId == productId && invalidity != InvalidityType.EXPIRED
                        }
                        // Either list is enough. For example, an id found only among invalid
                        // products with a non-EXPIRED invalidity still gives true, while the same
                        // id marked EXPIRED gives false.
                        if (inProducts || inInvalidProducts) {
                            isKnownProduct = true
                        }
                    }
                }
                return isKnownProduct
            }
        }
    }
}
