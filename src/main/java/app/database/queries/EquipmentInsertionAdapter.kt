/*
 * Writes one equipment row per entity through Room's insert adapter: createQuery supplies the
 * statement and bind fills its five placeholders in the same column order from the entity.
 */
package app.database.queries

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import equipment.EquipmentEntity

internal class EquipmentInsertionAdapter :
    EntityInsertAdapter<EquipmentEntity>() {
    override fun createQuery(): String =
        "INSERT INTO `Equipment` (`id`,`name`,`image_url`,`app_product_link`,`store_product_link`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: EquipmentEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.imageUrl)
        // Both product links may be null; each null is bound as SQL NULL and any other value as
        // text.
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
    }
}
