/*
 * Implements CustomActivityHistoryDao on Room's performSuspending. Reads pass read-only and no
 * transaction, while writes pass writable and inside a transaction; each call hands over a lambda
 * or a connection-action object. Inserts go through CustomActivityInsertAdapter, whose INSERT OR
 * REPLACE replaces a conflicting row instead of failing. markAsSynced builds its IN list with one
 * placeholder per id, so the SQL text changes with the list size.
 */
@file:Suppress("UNCHECKED_CAST")

package app.health.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.formatLocalDate
import app.converters.formatOffsetDateTime
import app.health.entities.CustomActivityHistoryEntity

internal class CustomActivityHistoryDaoImpl(
    __db: RoomDatabase,
) : CustomActivityHistoryDao {
    /**
     * The database every performSuspending call in this class runs against.
     */
    public val __db: RoomDatabase

    public val __insertAdapterOfCustomActivityHistoryEntity: EntityInsertAdapter<CustomActivityHistoryEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfCustomActivityHistoryEntity = CustomActivityInsertAdapter()
    }

    /**
     * performSuspending returns the reader's result untyped, and the file-level suppression covers
     * this unchecked cast to the entity list.
     */
    public override suspend fun getAll(): List<CustomActivityHistoryEntity> =
        performSuspending(__db, true, false, CustomActivityHistoryReader(0)) as List<CustomActivityHistoryEntity>

    public override suspend fun deleteAll() {
        performSuspending(__db, false, true) { _connection -> _connection.prepare("DELETE FROM CustomActivityHistory").use { it.step() } }
    }

    public override suspend fun markAsSynced(recordIds: ArrayList<String>) {
        // With three ids the SQL becomes "UPDATE CustomActivityHistory SET is_synced = 1 WHERE
        // uuid IN (?,?,?)", and ExecuteWithArgsAction receives the ids to fill those placeholders.
        performSuspending(__db, false, true, ExecuteWithArgsAction((StringBuilder().append("UPDATE CustomActivityHistory SET is_synced = 1 WHERE uuid IN (")).also { _sb ->
                    appendPlaceholders(_sb, recordIds.size) } .append(")").toString(),
                recordIds))
    }

    public override suspend fun insert(entity: CustomActivityHistoryEntity) {
        // The DAO itself is passed along with the entity, so the action runs with access to this
        // instance inside the write transaction.
        performSuspending(__db, false, true, SingleEntryWriteAction(this@CustomActivityHistoryDaoImpl, entity))
    }

    public override suspend fun insertAll(items: List<CustomActivityHistoryEntity>) {
        // The whole list is written inside the single transaction that performSuspending opens for
        // this call.
        performSuspending(__db, false, true, IterableInsertAction(this@CustomActivityHistoryDaoImpl,
                items))
    }

    public override suspend fun getUnsynced(): List<CustomActivityHistoryEntity> =
        performSuspending(__db, true, false, UnsyncedActivityReader(0)) as List<CustomActivityHistoryEntity>

    public class CustomActivityInsertAdapter :
            EntityInsertAdapter<CustomActivityHistoryEntity>() {
        // OR REPLACE makes a constraint conflict delete the existing row and insert this one, so
        // re-inserting an entity overwrites it rather than throwing.
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `CustomActivityHistory` (`uuid`,`created_at`,`day`,`calories_burned`,`duration_seconds`,`custom_activity_id`,`custom_activity_title`,`is_synced`) VALUES (?,?,?,?,?,?,?,?)"

        // Parameter numbers 1 to 8 follow the column list in createQuery, and the two must be
        // changed together.
        protected override fun bind(statement: SQLiteStatement, entity: CustomActivityHistoryEntity) {
            statement.bindText(1, entity.uuid)
            // A null from the formatter binds SQL NULL; the same rule applies to day below.
            val _tmpCreatedAt: String? = formatOffsetDateTime(entity.createdAt)
            if (_tmpCreatedAt == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpCreatedAt)
            }
            val _tmpDay: String? = formatLocalDate(entity.day)
            if (_tmpDay == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpDay)
            }
            // SQLite binds integers as 64-bit, so these integer fields are widened to Long.
            statement.bindLong(4, entity.caloriesBurned.toLong())
            statement.bindLong(5, entity.durationSeconds.toLong())
            statement.bindLong(6, entity.customActivityId.toLong())
            statement.bindText(7, entity.customActivityTitle)
            // The flag is stored as 1 or 0 in is_synced.
            val _tmp: Int = if (entity.isSynced) 1 else 0
            statement.bindLong(8, _tmp.toLong())
        }
    }
}
