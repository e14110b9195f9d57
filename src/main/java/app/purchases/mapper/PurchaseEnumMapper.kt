/*
 * Translates stored purchase enum types from the database layer into their domain counterparts,
 * one function per enum, plus an extension form for the group type.
 */
package app.purchases.mapper

import com.jalvivo.obvibex.alrero.database.entities.types.PurchaseGroupType
import com.jalvivo.obvibex.alrero.database.entities.types.PurchaseRiskLevelType
import com.jalvivo.obvibex.alrero.database.entities.types.RecurrentPurchaseType
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseGroup
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseRiskLevel
import com.jalvivo.obvibex.domainpurchasesmodel.models.RecurrentPurchase

object PurchaseEnumMapper {

    /**
     * The input is not nullable and there is no else branch, so every PurchaseGroupType must be
     * listed and the result is a non-null PurchaseGroup.
     */
    fun toPurchaseGroup(group: PurchaseGroupType) = when (group) {
        PurchaseGroupType.FULL -> PurchaseGroup.FULL
        PurchaseGroupType.MAIN -> PurchaseGroup.MAIN
        PurchaseGroupType.ADDITIONAL -> PurchaseGroup.ADDITIONAL
        PurchaseGroupType.WEB_CONSUMABLE -> PurchaseGroup.WEB_CONSUMABLE
        PurchaseGroupType.PREMIUM_PACK -> PurchaseGroup.PREMIUM_PACK
        PurchaseGroupType.NONE -> PurchaseGroup.NONE
    }

    /**
     * The input is nullable and the else branch catches null, so the inferred return type is
     * RecurrentPurchase? and a missing value stays missing instead of failing.
     */
    fun toRecurrentPurchase(type: RecurrentPurchaseType?) = when (type) {
        RecurrentPurchaseType.EXISTS -> RecurrentPurchase.EXISTS
        RecurrentPurchaseType.NOT_EXISTS -> RecurrentPurchase.NOT_EXISTS
        RecurrentPurchaseType.OLD_USER -> RecurrentPurchase.OLD_USER
        else -> null
    }

    /**
     * Follows the same scheme as toRecurrentPurchase: each of the seven named levels maps by name,
     * null gives null, and the inferred return type is PurchaseRiskLevel?.
     */
    fun toPurchaseRiskLevel(type: PurchaseRiskLevelType?) = when (type) {
        PurchaseRiskLevelType.BLACK -> PurchaseRiskLevel.BLACK
        PurchaseRiskLevelType.DAMAGE -> PurchaseRiskLevel.DAMAGE
        PurchaseRiskLevelType.INFLUENCE -> PurchaseRiskLevel.INFLUENCE
        PurchaseRiskLevelType.HIGH -> PurchaseRiskLevel.HIGH
        PurchaseRiskLevelType.NORMAL -> PurchaseRiskLevel.NORMAL
        PurchaseRiskLevelType.LOW -> PurchaseRiskLevel.LOW
        PurchaseRiskLevelType.WHITE -> PurchaseRiskLevel.WHITE
        else -> null
    }

}

/** The domain group of a stored purchase group (PurchaseEnumMapper.toPurchaseGroup). */
fun PurchaseGroupType.toPurchaseGroup() = PurchaseEnumMapper.toPurchaseGroup(this)
