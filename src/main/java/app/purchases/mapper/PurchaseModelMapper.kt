/*
 * Declares the conversions among billing-library purchase objects, remote validation responses,
 * stored purchase entities and domain purchase items, for implementations inside this module.
 */
package app.purchases.mapper

import billing.model.Purchase2
import billing.model.PurchaseResult
import billing.model.SkuDetails
import com.jalvivo.obvibex.datapurchasescore.HardwareModel
import com.jalvivo.obvibex.datapurchasescore.ProductModel
import com.jalvivo.obvibex.datapurchasescore.SendProductResponseModel
import com.jalvivo.obvibex.datapurchasescore.SendSubscriptionResponseModel
import com.jalvivo.obvibex.datapurchasescore.SubscriptionModel
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import app.purchase.PurchaseEntity
import app.purchase.SkuDetailsEntity
import purchase.sources.RemoteValidationResult

internal interface PurchaseModelMapper {
    /**
     * PurchaseResult and SkuDetails each exist twice. The billing.model ones are imported, so the
     * app.billing results must stay fully qualified here or the signatures would refer to the
     * wrong type.
     */
    fun mapPurchaseInfo(purchaseResult: PurchaseResult): app.billing.PurchaseResult
    fun mapPurchaseItem(skuDetailsEntity: SkuDetailsEntity): app.billing.SkuDetails
    fun mapPurchaseRequest(skuDetails: SkuDetails): SkuDetailsEntity
    fun mapProduct(productModel: ProductModel): PurchaseEntity
    fun mapSubscription(subscriptionModel: SubscriptionModel): PurchaseEntity
    fun mapHardware(hardwareModel: HardwareModel): PurchaseEntity
    /**
     * Merges a domain subscription with the server's validation result into one entity for
     * storage. mapProductPurchase does the same for one-off products.
     */
    fun mapSubscriptionPurchase(
        subscription: PurchaseItem.Subscription,
        remoteValidationResult: RemoteValidationResult<SendSubscriptionResponseModel>
    ): PurchaseEntity

    fun mapPurchaseSummary(purchaseEntity: PurchaseEntity): app.billing.PurchaseDetails
    fun mapProductPurchase(
        product: PurchaseItem.Product,
        remoteValidationResult: RemoteValidationResult<SendProductResponseModel>
    ): PurchaseEntity

    fun mapPurchase(purchase: Purchase2): PurchaseItem
    fun toPurchaseState(purchaseEntities: List<PurchaseEntity>): PurchaseState
    fun toDomainPurchase(purchaseEntity: PurchaseEntity): PurchaseItem
}
