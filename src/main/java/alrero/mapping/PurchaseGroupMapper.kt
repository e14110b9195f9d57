package alrero.mapping

import com.jalvivo.obvibex.alrero.database.entities.types.PurchaseGroupType

/**
 * Room converter of the Purchase table's `group` column: the group's own value text.
 */
internal class PurchaseGroupMapper {

    fun toGroupValue(group: PurchaseGroupType?): String? = group?.groupValue

    fun fromGroupValue(value: String?): PurchaseGroupType? =
        PurchaseGroupType.values().firstOrNull { it.groupValue == value }
}
