/*
 * Produces PurchaseValidationErrors from purchases gathered from the server and from the local
 * store, and picks a path by the server result. On success, GoogleValidator compares the local
 * purchases with the server's Google products, and the pair it returns becomes the errors and
 * active keys. On failure, the status code decides. A client error other than 429 marks every
 * local purchase UNKNOWN and gives no active keys. A missing code, 429, or a code of 500 or more
 * falls back to the local active and pending flags.
 */
package app.di.factory9

import com.jalvivo.obvibex.domainpurchasesmodel.models.validation.InvalidityType
import app.purchases.mapper.PurchaseModelMapper
import app.purchases.mapper.toPurchaseGroup
import usecase.Result
import purchase.sources.PurchasesFromCombinedSources
import app.text2.InvalidityKey
import app.text2.PurchaseValidationErrors

internal class PurchaseValidator(
    private val googleValidator: GoogleValidator,
    private val fallbackValidator: PurchaseResultBuilder,
    private val purchasesMapper: PurchaseModelMapper
) {

    fun validate(purchases: PurchasesFromCombinedSources): PurchaseValidationErrors {
        val purchasesFromServer = purchases.purchasesFromServer
        val purchasesFromServerCode = purchases.purchasesFromServerCode
        val purchasesFromLocalStore = purchases.purchasesFromLocalStore
        return when (purchasesFromServer) {
            is Result.Success -> {
                val purchasesFromServerValue = purchasesFromServer.value
                // A null googleProducts list is treated as empty, so every local Google purchase
                // then ends as PRESENCE_NOT_CONFIRMED.
                googleValidator.validateGoogle(
                    localPurchases = purchasesFromLocalStore,
                    remoteProducts = purchasesFromServerValue.googleProducts.orEmpty()
                ).run {
                    // first is the active-key set and second is the error map, in the order
                    // combineResults builds them.
                    PurchaseValidationErrors(
                        errors = second,
                        activeKeys = `first`
                    )
                }
            }

            is Result.Failure -> {
                // Client errors other than rate limiting: every local purchase gets an unknown invalidity
                if (
                    purchasesFromServerCode != null &&
                    purchasesFromServerCode != 429 &&
                    purchasesFromServerCode < 500
                ) {
                    // For example, 404 lands here while 429 and 503 do not, and codes below 400
                    // such as 200 also take this branch.
                    PurchaseValidationErrors(
                        errors = purchasesFromLocalStore.associate { localPurchase ->
                            val purchaseSummary = purchasesMapper.mapPurchaseSummary(localPurchase)
                            // Orderless is tested before the hardware category, so a summary
                            // flagged as both gets an Orderless key.
                            val key = when {
                                purchaseSummary.isOrderless -> InvalidityKey.Orderless(
                                    productId = localPurchase.productId,
                                    purchaseDateMillis = localPurchase.purchaseDateMillis,
                                    purchaseGroup = localPurchase.group.toPurchaseGroup()
                                )

                                purchaseSummary.isHardwareCategory -> InvalidityKey.Hardware(
                                    productId = localPurchase.productId
                                )

                                else -> InvalidityKey.Product(
                                    productId = localPurchase.productId
                                )
                            }
                            // associate keeps the last pair for a repeated key.
                            key to InvalidityType.UNKNOWN
                        },
                        activeKeys = emptySet()
                    )
                } else {
                    // No code, rate limiting or server error: rely on the locally stored state
                    val activePurchases = purchasesFromLocalStore.filter {
                        it.isActive && !it.isPending
                    }
                    // The two filters are complements, so every local purchase lands in exactly
                    // one of them.
                    val activeButPending = purchasesFromLocalStore.filter {
                        !it.isActive || it.isPending
                    }
                    PurchaseValidationErrors(
                        activeKeys = activePurchases.map { InvalidityKey.Product(productId = it.productId) }.toSet(),
                        errors = activeButPending.associate {
                            // A stored invalidity type is reused, and UNKNOWN is used when there
                            // is none; a product id found in both lists is reported both as active
                            // and as an error.
                            InvalidityKey.Product(productId = it.productId) to
                                (it.invalidityType ?: InvalidityType.UNKNOWN)
                        }
                    )
                }
            }
        }
    }
}
