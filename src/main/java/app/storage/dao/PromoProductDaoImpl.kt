/*
 * Reads and writes rows of the PromoProduct table through Room's suspending connection helper.
 * findById binds the id into a SELECT * query that is limited to one row, resolves the id and
 * promo_code columns by name and builds an entity from the first row, if there is one. insert
 * hands the entity to a nested adapter that writes it with insert-or-replace semantics.
 */
package app.storage.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.purchase.PromoProductEntity

internal class PromoProductDaoImpl(
    val database: RoomDatabase
) : PromoProductDao {

    object EmptyPromoHolder {
        @JvmStatic
        fun getEmptyList(): List<PromoProductEntity> = emptyList()
    }

    val insertionAdapter: PromoProductInsertionAdapter =
        PromoProductInsertionAdapter()

    override suspend fun findById(id: String): PromoProductEntity? {
        // Read-only and outside a transaction. The query returns at most one entity, or null when
        // no row matches.
        return performSuspending(database, true, false, { _connection ->
            val sql = "SELECT * FROM PromoProduct WHERE PromoProduct.id = ? LIMIT 1"
            val _statement = _connection.prepare(sql)
            try {
                var _argIndex = 1
                _statement.bindText(_argIndex, id)
                // Columns are found by name because SELECT * fixes no order. A column missing from
                // the table throws here.
                val _columnIndexOfId = getColumnIndexOrThrow(_statement, "id")
                val _columnIndexOfPromoCode = getColumnIndexOrThrow(_statement, "promo_code")
                val _result: PromoProductEntity?
                if (_statement.step()) {
                    val _tmpId: String
                    _tmpId = _statement.getText(_columnIndexOfId)
                    val _tmpPromoCode: String
                    _tmpPromoCode = _statement.getText(_columnIndexOfPromoCode)
                    _result = PromoProductEntity(_tmpId, _tmpPromoCode)
                } else {
                    _result = null
                }
                _result
            } finally {
                // The statement is closed whether the read succeeds or throws.
                _statement.close()
            }
        })
    }

    override suspend fun insert(productId: PromoProductEntity): Unit =
        run {
            performSuspending(database, false, true, { _connection ->
                insertionAdapter.insert(_connection, productId)
            })
        }

    class PromoProductInsertionAdapter :
        EntityInsertAdapter<PromoProductEntity>() {
        /**
         * Storing an id that already exists replaces the stored promo code.
         */
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `PromoProduct` (`id`,`promo_code`) VALUES (?,?)"

        override fun bind(
            statement: SQLiteStatement,
            entity: PromoProductEntity
        ) {
            // The entity's productId field is written into the id column that findById matches on.
            statement.bindText(1, entity.productId)
            statement.bindText(2, entity.promoCode)
        }
    }
}
