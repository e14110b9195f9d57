package app.billing

import com.jalvivo.obvibex.domainpurchasesmodel.models.CategoryType
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseGroup
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseRiskLevel
import com.jalvivo.obvibex.domainpurchasesmodel.models.RecurrentPurchase
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionPaymentStatus
import java.util.concurrent.TimeUnit

data class PurchaseDetails(
    val productId: String,
    val orderId: String,
    val purchaseToken: String,
    val pending: Boolean,
    val isActive: Boolean,
    val isMockedPurchase: Boolean,
    val purchaseDateMillis: Long,
    val riskLevel: PurchaseRiskLevel?,
    val recurrentPurchase: RecurrentPurchase?,
    val flowTopic: String?,
    val group: PurchaseGroup,
    val paymentStatus: SubscriptionPaymentStatus,
    val categoryType: CategoryType?,
    val billingPeriod: Int?,
) {
    /**
     * A null categoryType yields false.
     */
    val isHardwareCategory: Boolean
        get() = categoryType == CategoryType.HARDWARE
    /** The store renews it: a recurrent purchase exists. */
    val isAutoRenewing: Boolean
        get() = recurrentPurchase == RecurrentPurchase.EXISTS
    /**
     * An empty orderId alone is not enough: the purchase must also have a group other than NONE or
     * a WEB category.
     */
    val isOrderless: Boolean
        get() = orderId.isEmpty() && (group != PurchaseGroup.NONE || categoryType == CategoryType.WEB)
    /**
     * Depends on isOrderless, so an ADDITIONAL purchase with a non-empty orderId is not
     * additional.
     */
    val isAdditionalPurchase: Boolean
        get() = isOrderless && group == PurchaseGroup.ADDITIONAL

    /**
     * Expired once the store no longer reports it active, or, for a purchase with no renewal, once
     * its billing period (in days) has run out since it was bought.
     */
    fun isExpired(nowMillis: Long = System.currentTimeMillis()): Boolean =
        !isActive || (recurrentPurchase != RecurrentPurchase.EXISTS && billingPeriod != null &&
            nowMillis >= purchaseDateMillis + TimeUnit.DAYS.toMillis(billingPeriod.toLong()))

    /**
     * A subscription bills by period: it has a billing period, belongs to a subscription group, or
     * its product is a subscription or upsell of the catalogue. Consumables and one-time items are
     * not.
     */
    fun isSubscription(): Boolean =
        billingPeriod != null ||
            group == PurchaseGroup.FULL || group == PurchaseGroup.MAIN || group == PurchaseGroup.ADDITIONAL ||
            SkuItem.SkuCatalog.find(productId).let { it is SkuItem.SubscriptionSku || it is SkuItem.UpsellSku }

    /**
     * Sets isActive to true and leaves riskLevel, recurrentPurchase, flowTopic and billingPeriod
     * null.
     */
    constructor(
        productId: String,
        orderId: String,
        purchaseToken: String,
        pending: Boolean,
        mockedPurchase: Boolean,
        purchaseDateMillis: Long,
        group: PurchaseGroup,
        paymentStatus: SubscriptionPaymentStatus,
        categoryType: CategoryType?
    ) :
        this(
            productId = productId,
            orderId = orderId,
            purchaseToken = purchaseToken,
            pending = pending,
            isActive = true,
            isMockedPurchase = mockedPurchase,
            purchaseDateMillis = purchaseDateMillis,
            riskLevel = null,
            recurrentPurchase = null,
            flowTopic = null,
            group = group,
            paymentStatus = paymentStatus,
            categoryType = categoryType,
            billingPeriod = null
        )
}
