/*
 * Updates the Equipment row whose id equals the entity's id, overwriting all five columns with the
 * entity's values; Room calls bind for each entity before running the statement.
 */
package app.database.queries

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import equipment.EquipmentEntity

internal class EquipmentUpdateAdapter :
    EntityDeleteOrUpdateAdapter<EquipmentEntity>() {
    override fun createQuery(): String =
        "UPDATE `Equipment` SET `id` = ?,`name` = ?,`image_url` = ?,`app_product_link` = ?,`store_product_link` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: EquipmentEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.imageUrl)
        // Null product links are written as SQL NULL, so an update can clear a stored link.
        val _tmpAppProductLink: String? = entity.appProductLink
        if (_tmpAppProductLink == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpAppProductLink)
        }
        val _tmpStoreProductLink: String? = entity.storeProductLink
        if (_tmpStoreProductLink == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpStoreProductLink)
        }
        // The sixth placeholder is the WHERE id; because the same id is also bound in the SET, a
        // matched row keeps its id.
        statement.bindLong(6, entity.id.toLong())
    }
}
