/*
 * Implements SleepDataPointDao on the ZaldeVioHistory table. Each OffsetDateTime is stored as text
 * through formatOffsetDateTime, and each HealthDataPointSource is stored as its constant name.
 * Range queries compare those texts half-open (logged_at >= start and < end), so they follow time
 * order only when stored and bound values share one format. Upsert uses an EntityUpsertAdapter
 * that pairs a plain INSERT with an UPDATE keyed on record_id. The companion's sourceName and
 * parseSource are the only mapping between the enum and stored text, and they must stay inverses.
 */
package app.health.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.entities.ZaldeVioHistoryEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

/**
 * Room DAO for `ZaldeVioHistory`. Reads pass (read-only, no transaction) to performSuspending,
 * and every write passes (writable, in transaction).
 */
public class ZaldeVioHistoryDaoImpl(
    __db: RoomDatabase,
) : SleepDataPointDao {
    /**
     * The database every performSuspending call in this class runs against.
     */
    public val __db: RoomDatabase

    /**
     * Room's upsert adapter tries the insert adapter first and switches to the update adapter when
     * the insert hits a unique-constraint conflict.
     */
    public val __upsertAdapterOfZaldeVioHistoryEntity: EntityUpsertAdapter<ZaldeVioHistoryEntity>

    init {
        this.__db = __db
        this.__upsertAdapterOfZaldeVioHistoryEntity = EntityUpsertAdapter<ZaldeVioHistoryEntity>(ZaldeVioHistoryInsertAdapter(), ZaldeVioHistoryUpdateAdapter())
    }

    /**
     * The range is half-open: with start 10:00 and end 11:00, a row logged at 10:00 is returned
     * and one at 11:00 is not.
     */
    public override suspend fun getInRange(
        startInclusive: OffsetDateTime,
        endExclusive: OffsetDateTime,
    ): List<ZaldeVioHistoryEntity> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM ZaldeVioHistory WHERE logged_at >= ? AND logged_at < ?")
        try {
            // If either bound formats to null it binds NULL, and a comparison with NULL is never
            // true, so no rows come back.
            val _tmp: String? = formatOffsetDateTime(startInclusive)
            if (_tmp == null) _stmt.bindNull(1) else _stmt.bindText(1, _tmp)
            val _tmp1: String? = formatOffsetDateTime(endExclusive)
            if (_tmp1 == null) _stmt.bindNull(2) else _stmt.bindText(2, _tmp1)
            // SELECT * fixes no column order, so each index is looked up by name, and a missing
            // column throws before any row is read.
            val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
            val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
            val _columnIndexOfZaldeVio: Int = getColumnIndexOrThrow(_stmt, "visceral_fat")
            val _columnIndexOfLoggedAt: Int = getColumnIndexOrThrow(_stmt, "logged_at")
            val _columnIndexOfZaldeVioLevel: Int = getColumnIndexOrThrow(_stmt, "visceral_fat_level")
            val _columnIndexOfSynced: Int = getColumnIndexOrThrow(_stmt, "synced")
            val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
            val _columnIndexOfHealthConnectId: Int = getColumnIndexOrThrow(_stmt, "health_connect_id")
            val _result: MutableList<ZaldeVioHistoryEntity> = mutableListOf()
            while (_stmt.step()) {
                // A NULL logged_at, or a null parse result, aborts the whole read through error().
                val _loggedAt: OffsetDateTime = parseOffsetDateTime(
                    if (_stmt.isNull(_columnIndexOfLoggedAt)) null else _stmt.getText(_columnIndexOfLoggedAt)
                ) ?: error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                // The arguments follow the entity constructor's order: record id, session id,
                // value, logged time, level, synced, source, Health Connect id.
                _result.add(ZaldeVioHistoryEntity(
                    _stmt.getText(_columnIndexOfRecordId),
                    if (_stmt.isNull(_columnIndexOfSessionId)) null else _stmt.getText(_columnIndexOfSessionId),
                    _stmt.getLong(_columnIndexOfZaldeVio).toInt(),
                    _loggedAt,
                    if (_stmt.isNull(_columnIndexOfZaldeVioLevel)) null else _stmt.getLong(_columnIndexOfZaldeVioLevel).toInt(),
                    _stmt.getLong(_columnIndexOfSynced).toInt() != 0,
                    parseSource(_stmt.getText(_columnIndexOfSource)),
                    if (_stmt.isNull(_columnIndexOfHealthConnectId)) null else _stmt.getText(_columnIndexOfHealthConnectId),
                ))
            }
            // The lambda's last expression is its result, which performSuspending returns to the
            // caller.
            _result
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun deleteAll() {
        // Clears the whole table in one write transaction.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM ZaldeVioHistory")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun upsert(entries: ArrayList<ZaldeVioHistoryEntity>) {
        // The whole list runs in one transaction, so an exception partway through rolls back every
        // entry already written.
        performSuspending(__db, false, true) { _connection ->
            __upsertAdapterOfZaldeVioHistoryEntity.upsert(_connection, entries)
        }
    }

    /**
     * Uses the same half-open bounds as getInRange, so a range passed to both deletes exactly the
     * rows it would have returned.
     */
    public override suspend fun deleteInRange(startInclusive: OffsetDateTime, endExclusive: OffsetDateTime) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM ZaldeVioHistory WHERE logged_at >= ? AND logged_at < ?")
            try {
                val _tmp: String? = formatOffsetDateTime(startInclusive)
                if (_tmp == null) _stmt.bindNull(1) else _stmt.bindText(1, _tmp)
                val _tmp1: String? = formatOffsetDateTime(endExclusive)
                if (_tmp1 == null) _stmt.bindNull(2) else _stmt.bindText(2, _tmp1)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteBySource(source: HealthDataPointSource) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM ZaldeVioHistory WHERE source = ?")
            try {
                // Binds the same name the insert adapter writes, so only rows stored with that
                // exact name are removed.
                _stmt.bindText(1, sourceName(source))
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public class ZaldeVioHistoryInsertAdapter : EntityInsertAdapter<ZaldeVioHistoryEntity>() {
        /**
         * There is no OR clause, so a conflicting record_id makes this throw, which the upsert
         * adapter needs in order to fall back to the update.
         */
        protected override fun createQuery(): String =
            "INSERT INTO `ZaldeVioHistory` (`record_id`,`session_id`,`visceral_fat`,`logged_at`,`visceral_fat_level`,`synced`,`source`,`health_connect_id`) VALUES (?,?,?,?,?,?,?,?)"

        /**
         * Parameters 1 to 8 follow createQuery's column list; nullable fields bind SQL NULL when
         * absent.
         */
        protected override fun bind(statement: SQLiteStatement, entity: ZaldeVioHistoryEntity) {
            statement.bindText(1, entity.recordId)
            val _tmpSessionId: String? = entity.sessionId
            if (_tmpSessionId == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpSessionId)
            }
            // The integer value is widened to Long for binding.
            statement.bindLong(3, entity.zaldeVio.toLong())
            val _tmpLoggedAt: String? = formatOffsetDateTime(entity.loggedAt)
            if (_tmpLoggedAt == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpLoggedAt)
            }
            val _tmpZaldeVioLevel: Int? = entity.zaldeVioLevel
            if (_tmpZaldeVioLevel == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, _tmpZaldeVioLevel.toLong())
            }
            // The flag is stored as 1 or 0.
            val _tmp: Int = if (entity.isSynced) 1 else 0
            statement.bindLong(6, _tmp.toLong())
            statement.bindText(7, sourceName(entity.source))
            val _tmpHealthConnectId: String? = entity.healthConnectId
            if (_tmpHealthConnectId == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpHealthConnectId)
            }
        }
    }

    public class ZaldeVioHistoryUpdateAdapter : EntityDeleteOrUpdateAdapter<ZaldeVioHistoryEntity>() {
        /**
         * record_id is set to the same value it is matched on, so an update never moves a row to a
         * new key.
         */
        protected override fun createQuery(): String =
            "UPDATE `ZaldeVioHistory` SET `record_id` = ?,`session_id` = ?,`visceral_fat` = ?,`logged_at` = ?,`visceral_fat_level` = ?,`synced` = ?,`source` = ?,`health_connect_id` = ? WHERE `record_id` = ?"

        /**
         * Parameters 1 to 8 mirror the insert adapter's bindings and must stay in step with both
         * queries.
         */
        protected override fun bind(statement: SQLiteStatement, entity: ZaldeVioHistoryEntity) {
            statement.bindText(1, entity.recordId)
            val _tmpSessionId: String? = entity.sessionId
            if (_tmpSessionId == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpSessionId)
            }
            statement.bindLong(3, entity.zaldeVio.toLong())
            val _tmpLoggedAt: String? = formatOffsetDateTime(entity.loggedAt)
            if (_tmpLoggedAt == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpLoggedAt)
            }
            val _tmpZaldeVioLevel: Int? = entity.zaldeVioLevel
            if (_tmpZaldeVioLevel == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, _tmpZaldeVioLevel.toLong())
            }
            val _tmp: Int = if (entity.isSynced) 1 else 0
            statement.bindLong(6, _tmp.toLong())
            statement.bindText(7, sourceName(entity.source))
            val _tmpHealthConnectId: String? = entity.healthConnectId
            if (_tmpHealthConnectId == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpHealthConnectId)
            }
            // The ninth parameter is the WHERE key, which is the same recordId bound to parameter
            // 1.
            statement.bindText(9, entity.recordId)
        }
    }

    public companion object {
        @JvmStatic
        public fun sourceName(source: HealthDataPointSource): String = when (source) {
            HealthDataPointSource.HC_EXTERNAL -> "HC_EXTERNAL"
            HealthDataPointSource.MOBILE_DEVICE -> "MOBILE_DEVICE"
            HealthDataPointSource.BLE_DEVICE -> "BLE_DEVICE"
            HealthDataPointSource.MANUAL -> "MANUAL"
        }

        /**
         * Matching is exact and case-sensitive: "MANUAL" maps to MANUAL, while "manual" throws
         * IllegalArgumentException.
         */
        @JvmStatic
        public fun parseSource(value: String): HealthDataPointSource = when (value) {
            "MANUAL" -> HealthDataPointSource.MANUAL
            "HC_EXTERNAL" -> HealthDataPointSource.HC_EXTERNAL
            "BLE_DEVICE" -> HealthDataPointSource.BLE_DEVICE
            "MOBILE_DEVICE" -> HealthDataPointSource.MOBILE_DEVICE
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
        }
    }
}
