package alrero.mapping

import com.jalvivo.obvibex.alrero.database.entities.types.RecurrentPurchaseType

/**
 * Room converter of the Purchase table's `recurrent` column: the constant's name.
 */
internal class RecurrentTypeMapper {

    fun toName(recurrent: RecurrentPurchaseType?): String? = recurrent?.name

    fun fromName(name: String?): RecurrentPurchaseType? =
        RecurrentPurchaseType.values().firstOrNull { it.name == name }
}
