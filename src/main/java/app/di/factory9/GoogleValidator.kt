/*
 * Checks locally stored Google purchases against the products the server reports, and folds the
 * result of each check into a pair of active keys and invalidity reasons. validateGoogle keeps
 * only purchases whose product id is a subscription or product SKU and whose category is GOOGLE.
 * It pairs each one with the first remote product that has the same product id and order id, and
 * maps every pair to a PurchaseValidationState. The companion's combineResults then merges Missing
 * states into the key set and Invalid states into the error map.
 */
package app.di.factory9

import com.jalvivo.obvibex.datapurchasescore.ProductModel
import com.jalvivo.obvibex.domainpurchasesmodel.models.CategoryType
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.validation.InvalidityType
import app.purchase.PurchaseEntity
import app.text2.InvalidityKey
import app.text2.PurchaseValidationState

internal class GoogleValidator(
    val subscriptionValidator: SubscriptionValidator,
    private val productValidator: ProductValidator
) {

    fun validateGoogle(
        localPurchases: List<PurchaseEntity>,
        remoteProducts: List<ProductModel>
    ): Pair<Set<InvalidityKey>, Map<InvalidityKey, InvalidityType>> {
        // associateWith keys the map by the purchase itself, so equal purchases collapse into one
        // entry, and a purchase with no matching remote product maps to null.
        val googleGplayPurchases = localPurchases.filter {
            SkuItem.isSubscriptionSku(it.productId) || SkuItem.isProductSku(it.productId)
        }.filter {
            it.categoryType == CategoryType.GOOGLE
        }.associateWith { purchase ->
            remoteProducts.find { it.productId == purchase.productId && it.orderId == purchase.orderId }
        }.map { (purchase, product) ->
            check(
                purchase.categoryType != CategoryType.WEB
            ) { "Trying to validate web purchase, but google needed" }
            // This holds whenever find matched, because find compared both ids; a null product
            // passes.
            require(
                product == null || product.productId == purchase.productId && product.orderId == purchase.orderId
            ) { "Inconsistent product ids [${product?.productId}, ${purchase.productId}] or order ids [${product?.orderId}, ${purchase.orderId}]" }

            when {
                // The server has no record with this product and order, so presence is not
                // confirmed.
                product == null -> PurchaseValidationState.Invalid(
                    reasons = mapOf(
                        InvalidityKey.Product(
                            productId = purchase.productId
                        ) to InvalidityType.PRESENCE_NOT_CONFIRMED
                    )
                )

                // Only order ids that begin with the literal prefix "GPA." get past this case; any
                // other order id yields INVALID_ORDER_ID.
                !product.orderId.startsWith("GPA.") -> PurchaseValidationState.Invalid(
                    reasons = mapOf(
                        InvalidityKey.Product(
                            productId = product.productId
                        ) to InvalidityType.INVALID_ORDER_ID
                    )
                )

                // This is tested before isAccessGranted, so a purchase status that withholds
                // access reports PAYMENT_ISSUES whatever the product-level flag says.
                !product.purchaseStatus.accessGranted -> PurchaseValidationState.Invalid(
                    reasons = mapOf(
                        InvalidityKey.Product(
                            productId = product.productId
                        ) to InvalidityType.PAYMENT_ISSUES
                    )
                )

                // A granted purchase comes out as Missing, and combineResults reads Missing as an
                // active key; every remaining case falls to UNKNOWN.
                product.isAccessGranted -> PurchaseValidationState.Missing(keys = setOf(
                    InvalidityKey.Product(productId = product.productId)
                ))

                else -> PurchaseValidationState.Invalid(
                    reasons = mapOf(
                        InvalidityKey.Product(
                            productId = product.productId
                        ) to InvalidityType.UNKNOWN
                    )
                )
            }
        }

        return combineResults(googleGplayPurchases)
    }

    companion object {

        fun combineResults(
            purchaseValidationStates: List<PurchaseValidationState>
        ): Pair<Set<InvalidityKey>, Map<InvalidityKey, InvalidityType>> {
            val activeKeys = purchaseValidationStates.filterIsInstance<PurchaseValidationState.Missing>()
                .flatMap { it.keys }
                .toSet()

            // When two reasons share a key, the later one wins, because map plus map keeps the
            // right-hand value.
            val errors = purchaseValidationStates.filterIsInstance<PurchaseValidationState.Invalid>()
                .fold(initial = emptyMap<InvalidityKey, InvalidityType>()) { acc, result ->
                    acc + result.reasons
                }

            // If two purchases share a product id but get different outcomes, that key can appear
            // both as active and as an error.
            return activeKeys to errors
        }
    }
}
