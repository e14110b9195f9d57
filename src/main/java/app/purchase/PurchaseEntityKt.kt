/*
 * Decides whether a purchase counts as consumable.
 */
package app.purchase

import com.jalvivo.obvibex.alrero.database.entities.types.PurchaseGroupType
import com.jalvivo.obvibex.domainpurchasesmodel.models.CategoryType
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem

/**
 * Hardware never is. A WEB purchase with an empty order id needs group NONE or WEB_CONSUMABLE;
 * otherwise SkuItem.isWebProduct decides.
 */
internal val PurchaseEntity.isConsumable: Boolean
    get() = categoryType != CategoryType.HARDWARE &&
            (if (orderId.isEmpty() && categoryType == CategoryType.WEB)
                (group == PurchaseGroupType.NONE || group == PurchaseGroupType.WEB_CONSUMABLE)
            else SkuItem.isWebProduct(productId))
