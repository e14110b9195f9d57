/*
 * An equipment record in which either product link may be absent.
 */
package equipment

data class EquipmentEntity(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val appProductLink: String?,
    val storeProductLink: String?,
)
