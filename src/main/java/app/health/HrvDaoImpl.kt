/*
 * Implements HrvDao over a RoomDatabase. Each method runs inside performSuspending: reads pass
 * read-only true and no transaction, and writes pass read-only false and a transaction. A single
 * insert adapter, built in init, is reused for every insertAll call.
 */
package app.health

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.wearable.health.HrvEntity
import healthmetrics.repository.HealthDatabaseAction
import java.time.OffsetDateTime
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
public class HrvDaoImpl(
    __db: RoomDatabase,
) : HrvDao() {
    private val __db: RoomDatabase

    /**
     * The adapter is created once in init and shared by every insertAll call.
     */
    private val __insertAdapterOfHrvEntity: EntityInsertAdapter<HrvEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfHrvEntity = object : EntityInsertAdapter<HrvEntity>() {
            // OR IGNORE mirrors the DAO's IGNORE strategy.
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `hrv` (`date`,`value`) VALUES (?,?)"

            // The slots follow the column list: date goes in 1 and value in 2. A null formatted
            // date binds NULL.
            protected override fun bind(statement: SQLiteStatement, entity: HrvEntity) {
                val _tmpDate: String? = formatOffsetDateTime(entity.date)
                if (_tmpDate == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, _tmpDate)
                }
                statement.bindLong(2, entity.value.toLong())
            }
        }
    }

    /**
     * The adapter binds and executes its statement once for each element of hrvs.
     */
    public override suspend fun insertAll(hrvs: ArrayList<HrvEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfHrvEntity.insert(_connection, hrvs)
    }

    /**
     * The query object prepares, binds, reads and closes within this one connection use.
     */
    public override suspend fun getBetween(start: OffsetDateTime, end: OffsetDateTime): List<HrvEntity> = performSuspending(__db, true, false) { _connection ->
        HrvBetweenQuery(start, end)(_connection)
    }

    public override suspend fun deleteAll() {
        // This runs as a write inside a transaction.
        performSuspending(__db, false, true, HealthDatabaseAction(1))
    }

    public override suspend fun deleteBetween(start: OffsetDateTime, end: OffsetDateTime) {
        // The bounds match getBetween: start inclusive, end exclusive.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM hrv WHERE date >= ? AND date < ?")
            try {
                val _tmpStart: String? = formatOffsetDateTime(start)
                if (_tmpStart == null) _stmt.bindNull(1) else _stmt.bindText(1, _tmpStart)
                val _tmpEnd: String? = formatOffsetDateTime(end)
                if (_tmpEnd == null) _stmt.bindNull(2) else _stmt.bindText(2, _tmpEnd)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * The list is empty, so no converter classes are reported.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
