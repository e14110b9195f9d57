/*
 * Stores body fat history rows through Room. Reads run on a read-only connection and writes on a
 * writable one inside a transaction, all through performSuspending. Inserts and updates share one
 * EntityUpsertAdapter. Its two statements bind the same eight columns in the same order, and the
 * update adds record_id again as its WHERE key. The companion converts HealthDataPointSource to
 * and from the text kept in the source column, and both the adapters and deleteBySource go through
 * it.
 */
package app.health.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.health.entities.BodyFatHistoryEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

internal class BodyFatDaoImpl(
    public val `__db`: RoomDatabase,
) : BodyFatDao {
    /**
     * Built once in init. On upsert, Room tries the INSERT first and runs the UPDATE for the same
     * entity only when the insert hits a primary or unique key conflict.
     */
    public val `__upsertionAdapterOfBodyFatHistoryEntity`: EntityUpsertAdapter<BodyFatHistoryEntity>

    init {
        this.`__upsertionAdapterOfBodyFatHistoryEntity` =
            EntityUpsertAdapter<BodyFatHistoryEntity>(object : EntityInsertAdapter<BodyFatHistoryEntity>() {
                protected override fun createQuery(): String =
                    "INSERT INTO `BodyFatHistory` (`record_id`,`session_id`,`body_fat`,`logged_at`,`body_fat_level`,`synced`,`source`,`health_connect_id`) VALUES (?,?,?,?,?,?,?,?)"

                // Binds parameters 1 to 8 in the order of the INSERT column list. A null session
                // id, level, Health Connect id or formatted time becomes SQL NULL instead of text
                // or a number.
                protected override fun bind(statement: SQLiteStatement, `entity`: BodyFatHistoryEntity) {
                    statement.bindText(1, `entity`.recordId)
                    if (`entity`.sessionId == null) statement.bindNull(2) else statement.bindText(2, `entity`.sessionId)
                    // The Float is widened to Double because SQLite REAL values are bound as
                    // doubles.
                    statement.bindDouble(3, `entity`.bodyFat.toDouble())
                    val _tmp: String? = formatOffsetDateTime(`entity`.loggedAt)
                    if (_tmp == null) statement.bindNull(4) else statement.bindText(4, _tmp)
                    val _tmpBodyFatLevel: Int? = `entity`.bodyFatLevel
                    if (_tmpBodyFatLevel == null) statement.bindNull(5) else statement.bindLong(5, _tmpBodyFatLevel.toLong())
                    // The Boolean is stored as an integer, so isSynced true binds 1 and false
                    // binds 0.
                    val _tmp_1: Int = if (`entity`.isSynced) 1 else 0
                    statement.bindLong(6, _tmp_1.toLong())
                    // The enum is stored as its name text, which sourceFromString turns back into
                    // the enum when rows are read.
                    statement.bindText(7, Companion.sourceToString(`entity`.source))
                    if (`entity`.healthConnectId == null) statement.bindNull(8) else statement.bindText(8, `entity`.healthConnectId)
                }
            }, object : EntityDeleteOrUpdateAdapter<BodyFatHistoryEntity>() {
                protected override fun createQuery(): String =
                    "UPDATE `BodyFatHistory` SET `record_id` = ?,`session_id` = ?,`body_fat` = ?,`logged_at` = ?,`body_fat_level` = ?,`synced` = ?,`source` = ?,`health_connect_id` = ? WHERE `record_id` = ?"

                protected override fun bind(statement: SQLiteStatement, `entity`: BodyFatHistoryEntity) {
                    statement.bindText(1, `entity`.recordId)
                    if (`entity`.sessionId == null) statement.bindNull(2) else statement.bindText(2, `entity`.sessionId)
                    statement.bindDouble(3, `entity`.bodyFat.toDouble())
                    val _tmp: String? = formatOffsetDateTime(`entity`.loggedAt)
                    if (_tmp == null) statement.bindNull(4) else statement.bindText(4, _tmp)
                    val _tmpBodyFatLevel: Int? = `entity`.bodyFatLevel
                    if (_tmpBodyFatLevel == null) statement.bindNull(5) else statement.bindLong(5, _tmpBodyFatLevel.toLong())
                    val _tmp_1: Int = if (`entity`.isSynced) 1 else 0
                    statement.bindLong(6, _tmp_1.toLong())
                    statement.bindText(7, Companion.sourceToString(`entity`.source))
                    if (`entity`.healthConnectId == null) statement.bindNull(8) else statement.bindText(8, `entity`.healthConnectId)
                    // Parameter 9 is the WHERE key. It targets the row whose record_id equals the
                    // entity's, and parameter 1 writes the same value back, so the key never
                    // changes.
                    statement.bindText(9, `entity`.recordId)
                }
            })
    }

    public override suspend fun queryInRange(
        startTime: OffsetDateTime,
        endTime: OffsetDateTime,
    ): List<BodyFatHistoryEntity> {
        // The SELECT and row mapping live in BodyFatInRangeQuery, which is given the bounds and
        // this DAO. It runs read-only and without a transaction.
        val _action = BodyFatInRangeQuery(startTime, endTime, this)
        return performSuspending(`__db`, true, false, _action)
    }

    public override suspend fun deleteAll() {
        // BodyFatClearBlock does the delete on a writable connection inside a transaction.
        val _action = BodyFatClearBlock()
        performSuspending(`__db`, false, true, _action)
    }

    public override suspend fun upsertAll(items: ArrayList<BodyFatHistoryEntity>) {
        // The whole list is upserted in one transaction. If any row throws, the rows already
        // written in this call roll back with it.
        performSuspending(`__db`, false, true) { _connection ->
            `__upsertionAdapterOfBodyFatHistoryEntity`.upsert(_connection, items)
        }
    }

    public override suspend fun getUnsynced(): List<BodyFatHistoryEntity> {
        // The filtering is done by BodyFatUnsyncedQuery on a read-only connection.
        val _action = BodyFatUnsyncedQuery()
        return performSuspending(`__db`, true, false, _action)
    }

    public override suspend fun updateHealthConnectId(recordId: String, healthConnectId: String) {
        performSuspending(`__db`, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("UPDATE BodyFatHistory SET synced = 1, health_connect_id = ? WHERE record_id = ?")
            try {
                _stmt.bindText(1, healthConnectId)
                _stmt.bindText(2, recordId)
                _stmt.step()
            } finally {
                // Closing in finally releases the statement even when binding or stepping throws.
                _stmt.close()
            }
        }
    }

    public override suspend fun updateAllSyncedStatuses(items: ArrayList<BodyFatHistoryEntity>) {
        // Each nested updateHealthConnectId call runs inside this outer transaction, so all the
        // updates commit or roll back together.
        performInTransactionSuspending(`__db`) {
            for (item in items) {
                val _healthConnectId: String? = item.healthConnectId
                // Items without a Health Connect id are skipped, and their synced flag stays as it
                // is. For example, three items with one null id issue two UPDATEs, and an empty
                // list issues none.
                if (_healthConnectId != null) updateHealthConnectId(item.recordId, _healthConnectId)
            }
        }
    }

    public override suspend fun deleteInRange(firstLoggedAt: OffsetDateTime, lastLoggedAt: OffsetDateTime) {
        // BodyFatDeleter does the range delete on a writable connection inside a transaction.
        val _action = BodyFatDeleter(firstLoggedAt, lastLoggedAt)
        performSuspending(`__db`, false, true, _action)
    }

    public override suspend fun deleteBySource(source: HealthDataPointSource) {
        performSuspending(`__db`, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM BodyFatHistory WHERE source = ?")
            try {
                // The source is bound as the same text the adapters store, so only rows written
                // with that enum value match.
                _stmt.bindText(1, sourceToString(source))
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * This is the text mapping for the source column. Both directions must list the same four
     * names, or rows written by one side cannot be read by the other.
     */
    public companion object {
        @JvmStatic
        public fun sourceToString(`value`: HealthDataPointSource): String =
            when (`value`) {
                HealthDataPointSource.HC_EXTERNAL -> "HC_EXTERNAL"
                HealthDataPointSource.MOBILE_DEVICE -> "MOBILE_DEVICE"
                HealthDataPointSource.BLE_DEVICE -> "BLE_DEVICE"
                HealthDataPointSource.MANUAL -> "MANUAL"
            }

        /**
         * Any text other than the four names throws IllegalArgumentException. A single row with an
         * unknown source therefore makes the read that maps it fail.
         */
        @JvmStatic
        public fun sourceFromString(`value`: String): HealthDataPointSource =
            when (`value`) {
                "MANUAL" -> HealthDataPointSource.MANUAL
                "HC_EXTERNAL" -> HealthDataPointSource.HC_EXTERNAL
                "BLE_DEVICE" -> HealthDataPointSource.BLE_DEVICE
                "MOBILE_DEVICE" -> HealthDataPointSource.MOBILE_DEVICE
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }
    }
}
