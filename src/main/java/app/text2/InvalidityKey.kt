package app.text2

import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseGroup

/**
 * What a validation result is about: a product, a hardware product, or a purchase without an
 * order id, which only its date and group tell apart.
 */
sealed class InvalidityKey {

    abstract val productId: String

    data class Product(override val productId: String) : InvalidityKey()

    data class Hardware(override val productId: String) : InvalidityKey()

    companion object {
        // The key names CompositePurchaseValidator builds, for the same keys
        fun ProductId(productId: String): InvalidityKey = Product(productId)

        fun HardwareProductId(productId: String): InvalidityKey = Hardware(productId)

        fun ProductPurchase(id: String, purchaseDate: Long, group: PurchaseGroup): InvalidityKey =
            Orderless(productId = id, purchaseDateMillis = purchaseDate, purchaseGroup = group)
    }

    data class Orderless(
        override val productId: String,
        val purchaseDateMillis: Long,
        val purchaseGroup: PurchaseGroup
    ) : InvalidityKey()
}
