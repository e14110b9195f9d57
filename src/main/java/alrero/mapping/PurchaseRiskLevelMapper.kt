package alrero.mapping

import com.jalvivo.obvibex.alrero.database.entities.types.PurchaseRiskLevelType

/**
 * Room converter of the Purchase table's `riskLevel` column: the constant's name.
 */
internal class PurchaseRiskLevelMapper {

    fun toName(riskLevel: PurchaseRiskLevelType?): String? = riskLevel?.name

    fun fromName(name: String?): PurchaseRiskLevelType? =
        PurchaseRiskLevelType.values().firstOrNull { it.name == name }
}
