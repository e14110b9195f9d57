/*
 * Holds one stored purchase record with its store identifiers, status flags and optional
 * classification fields. A derived property marks records whose token equals a fixed placeholder
 * as mocks. Two getters expose the active and pending flags under is-prefixed names. The companion
 * copy rebuilds a record with new synced and invalidity values and always clears active.
 */
package app.purchase

import com.jalvivo.obvibex.alrero.database.entities.types.PurchaseGroupType
import com.jalvivo.obvibex.alrero.database.entities.types.PurchaseRiskLevelType
import com.jalvivo.obvibex.alrero.database.entities.types.PurchaseType
import com.jalvivo.obvibex.alrero.database.entities.types.RecurrentPurchaseType
import com.jalvivo.obvibex.domainpurchasesmodel.models.CategoryType
import com.jalvivo.obvibex.domainpurchasesmodel.models.validation.InvalidityType

/**
 * updateStatus and billingPeriod default to null, so callers may leave them out; every other field
 * must be passed.
 */
internal data class PurchaseEntity(
    val productId: String,
    val orderId: String,
    val purchaseToken: String,
    val type: PurchaseType,
    val synced: Boolean,
    val active: Boolean,
    val group: PurchaseGroupType,
    val pending: Boolean,
    val purchaseDateMillis: Long,
    val riskLevel: PurchaseRiskLevelType?,
    val recurrent: RecurrentPurchaseType?,
    val flowTopic: String?,
    val invalidityType: InvalidityType?,
    val categoryType: CategoryType?,
    val updateStatus: Int? = null,
    val billingPeriod: Int? = null,
) {

    // Purchases created with the placeholder token are mocks, not real store purchases
    val purchaseMocked: Boolean
        get() = purchaseToken == "mocked-purchase-token"

    // The names the validators read
    val isActive: Boolean get() = active
    val isPending: Boolean get() = pending

    companion object {
        @JvmStatic
        fun copy(
            entity: PurchaseEntity,
            synced: Boolean,
            invalidityType: InvalidityType?,
        ) = with(entity) {
            PurchaseEntity(
                productId = productId,
                orderId = orderId,
                purchaseToken = purchaseToken,
                type = type,
                synced = synced,
                active = false,
                group = group,
                pending = pending,
                purchaseDateMillis = purchaseDateMillis,
                riskLevel = riskLevel,
                recurrent = recurrent,
                flowTopic = flowTopic,
                invalidityType = invalidityType,
                categoryType = categoryType,
                updateStatus = updateStatus,
                billingPeriod = billingPeriod
            )
        }
    }
}
