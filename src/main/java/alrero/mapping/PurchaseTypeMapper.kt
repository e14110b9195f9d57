/*
 * Maps index 1 to SUBSCRIPTION and 2 to PRODUCT and throws IllegalArgumentException for any other
 * index; the reverse direction reads each type's typeIndex.
 */
package alrero.mapping

import com.jalvivo.obvibex.alrero.database.entities.types.PurchaseType

internal object PurchaseTypeMapper {
  fun fromIndex(index: Int): PurchaseType = when (index) {
    1 -> PurchaseType.SUBSCRIPTION
    2 -> PurchaseType.PRODUCT
    else -> throw IllegalArgumentException("Not a valid purchase type index: $index")
  }

  fun toIndex(type: PurchaseType): Int = type.typeIndex
}
