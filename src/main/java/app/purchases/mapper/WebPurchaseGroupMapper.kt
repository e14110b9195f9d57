/*
 * Maps the web purchase group from REST models to the stored purchase group type, treating a
 * missing group as NONE. The companion function holds the mapping, and the instance method only
 * forwards to it.
 */
package app.purchases.mapper

import app.domain.model.TimeProvider
import com.jalvivo.obvibex.alrero.database.entities.types.PurchaseGroupType
import com.jalvivo.obvibex.alrero.rest.models.WebPurchaseGroup

class WebPurchaseGroupMapper constructor(
    val timeProvider: TimeProvider,
) {

    companion object {

        /**
         * Null is its own branch, so no else is needed, and any new WebPurchaseGroup value breaks
         * compilation until mapped. Names differ on both sides, for example GENERAL becomes FULL
         * and PRIME becomes MAIN.
         */
        fun toPurchaseGroupType(group: WebPurchaseGroup?) = when (group) {
            null -> PurchaseGroupType.NONE
            WebPurchaseGroup.GENERAL -> PurchaseGroupType.FULL
            WebPurchaseGroup.PRIME -> PurchaseGroupType.MAIN
            WebPurchaseGroup.UPSELL -> PurchaseGroupType.ADDITIONAL
            WebPurchaseGroup.PREMIUM_PACK_FULL -> PurchaseGroupType.PREMIUM_PACK
            WebPurchaseGroup.CHALLENGES_PACKAGE -> PurchaseGroupType.WEB_CONSUMABLE
        }

    }

    // The instance form the validators call
    fun toPurchaseGroupType(group: WebPurchaseGroup?) = Companion.toPurchaseGroupType(group)

}
