/*
 * Stores FenmeToHistory rows with Room, with every query written inline in this class. Each method
 * opens a connection through performSuspending, prepares one SQL statement, binds its parameters,
 * steps it, and closes it in a finally block. Timestamps are stored and compared as text through
 * formatOffsetDateTime and parseOffsetDateTime, so the BETWEEN filters compare those strings. The
 * source enum is stored as its name through the companion, which both the adapters and
 * deleteBySource use. Upserts go through one EntityUpsertAdapter whose insert and update bind the
 * same eight columns in the same order.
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
import app.health.entities.FenmeToHistoryEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

/**
 * Room DAO for `FenmeToHistory`. Reads run read-only without a transaction, and writes run
 * inside one.
 */
public class FenmeToDaoImpl(
    public val `__db`: RoomDatabase,
) : FenmeToDao {
    /**
     * Built once in init. On upsert, Room tries the INSERT first and falls back to the UPDATE for
     * the same entity only on a key conflict.
     */
    public val `__upsertionAdapterOfFenmeToHistoryEntity`: EntityUpsertAdapter<FenmeToHistoryEntity>

    init {
        this.`__upsertionAdapterOfFenmeToHistoryEntity` =
            EntityUpsertAdapter<FenmeToHistoryEntity>(object : EntityInsertAdapter<FenmeToHistoryEntity>() {
                protected override fun createQuery(): String =
                    "INSERT INTO `FenmeToHistory` (`record_id`,`session_id`,`water_percentage`,`logged_at`,`water_level`,`synced`,`source`,`health_connect_id`) VALUES (?,?,?,?,?,?,?,?)"

                // Binds parameters 1 to 8 in the INSERT column order. A null session id, water
                // level, Health Connect id or formatted time becomes SQL NULL.
                protected override fun bind(statement: SQLiteStatement, `entity`: FenmeToHistoryEntity) {
                    statement.bindText(1, `entity`.recordId)
                    if (`entity`.sessionId == null) statement.bindNull(2) else statement.bindText(2, `entity`.sessionId)
                    // The fenmeTo property is stored in the water_percentage column and widened to
                    // Double for the REAL binding.
                    statement.bindDouble(3, `entity`.fenmeTo.toDouble())
                    val _tmp: String? = formatOffsetDateTime(`entity`.loggedAt)
                    if (_tmp == null) statement.bindNull(4) else statement.bindText(4, _tmp)
                    val _tmpWaterLevel: Int? = `entity`.waterLevel
                    if (_tmpWaterLevel == null) statement.bindNull(5) else statement.bindLong(5, _tmpWaterLevel.toLong())
                    // isSynced is stored as 1 or 0.
                    val _tmp_1: Int = if (`entity`.isSynced) 1 else 0
                    statement.bindLong(6, _tmp_1.toLong())
                    // The source is stored as its enum name so that sourceFromString can read it
                    // back.
                    statement.bindText(7, Companion.sourceToString(`entity`.source))
                    if (`entity`.healthConnectId == null) statement.bindNull(8) else statement.bindText(8, `entity`.healthConnectId)
                }
            }, object : EntityDeleteOrUpdateAdapter<FenmeToHistoryEntity>() {
                protected override fun createQuery(): String =
                    "UPDATE `FenmeToHistory` SET `record_id` = ?,`session_id` = ?,`water_percentage` = ?,`logged_at` = ?,`water_level` = ?,`synced` = ?,`source` = ?,`health_connect_id` = ? WHERE `record_id` = ?"

                protected override fun bind(statement: SQLiteStatement, `entity`: FenmeToHistoryEntity) {
                    statement.bindText(1, `entity`.recordId)
                    if (`entity`.sessionId == null) statement.bindNull(2) else statement.bindText(2, `entity`.sessionId)
                    statement.bindDouble(3, `entity`.fenmeTo.toDouble())
                    val _tmp: String? = formatOffsetDateTime(`entity`.loggedAt)
                    if (_tmp == null) statement.bindNull(4) else statement.bindText(4, _tmp)
                    val _tmpWaterLevel: Int? = `entity`.waterLevel
                    if (_tmpWaterLevel == null) statement.bindNull(5) else statement.bindLong(5, _tmpWaterLevel.toLong())
                    val _tmp_1: Int = if (`entity`.isSynced) 1 else 0
                    statement.bindLong(6, _tmp_1.toLong())
                    statement.bindText(7, Companion.sourceToString(`entity`.source))
                    if (`entity`.healthConnectId == null) statement.bindNull(8) else statement.bindText(8, `entity`.healthConnectId)
                    // Parameter 9 is the WHERE key. The UPDATE hits the row with this record_id
                    // and writes the same id back in parameter 1.
                    statement.bindText(9, `entity`.recordId)
                }
            })
    }

    public override suspend fun queryInRange(
        startTime: OffsetDateTime,
        endTime: OffsetDateTime,
    ): List<FenmeToHistoryEntity> {
        // Runs read-only (true) and without a transaction (false). The block's value, the list,
        // becomes the method's result.
        return performSuspending(`__db`, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM FenmeToHistory WHERE logged_at BETWEEN ? AND ?")
            try {
                // If a bound formats to null, NULL is bound and BETWEEN with NULL matches no row,
                // so the result is empty. Both ends are inclusive, and a start later than the end
                // also returns no rows.
                val _tmp: String? = formatOffsetDateTime(startTime)
                if (_tmp == null) _stmt.bindNull(1) else _stmt.bindText(1, _tmp)
                val _tmp1: String? = formatOffsetDateTime(endTime)
                if (_tmp1 == null) _stmt.bindNull(2) else _stmt.bindText(2, _tmp1)
                // Column positions are looked up by name once, before the loop. A missing column
                // throws here rather than mid-read, and the column order of SELECT * does not
                // matter.
                val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
                val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
                val _columnIndexOfFenmeTo: Int = getColumnIndexOrThrow(_stmt, "water_percentage")
                val _columnIndexOfLoggedAt: Int = getColumnIndexOrThrow(_stmt, "logged_at")
                val _columnIndexOfWaterLevel: Int = getColumnIndexOrThrow(_stmt, "water_level")
                val _columnIndexOfSynced: Int = getColumnIndexOrThrow(_stmt, "synced")
                val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
                val _columnIndexOfHealthConnectId: Int = getColumnIndexOrThrow(_stmt, "health_connect_id")
                val _result: MutableList<FenmeToHistoryEntity> = mutableListOf()
                // Each step moves to the next row and returns false once the rows run out. No
                // matches give an empty list, never null.
                while (_stmt.step()) {
                    // logged_at must give a non-null OffsetDateTime. A NULL column, or a text that
                    // parseOffsetDateTime turns into null, stops the read with
                    // IllegalStateException.
                    val _loggedAt: OffsetDateTime = parseOffsetDateTime(
                        if (_stmt.isNull(_columnIndexOfLoggedAt)) null else _stmt.getText(_columnIndexOfLoggedAt)
                    ) ?: error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                    // The arguments follow the entity constructor's parameter order, not the
                    // column order. The values are looked up by the indices found above.
                    _result.add(FenmeToHistoryEntity(
                        _stmt.getText(_columnIndexOfRecordId),
                        if (_stmt.isNull(_columnIndexOfSessionId)) null else _stmt.getText(_columnIndexOfSessionId),
                        _stmt.getDouble(_columnIndexOfFenmeTo).toFloat(),
                        _loggedAt,
                        if (_stmt.isNull(_columnIndexOfWaterLevel)) null else _stmt.getLong(_columnIndexOfWaterLevel).toInt(),
                        _stmt.getLong(_columnIndexOfSynced).toInt() != 0,
                        sourceFromString(_stmt.getText(_columnIndexOfSource)),
                        if (_stmt.isNull(_columnIndexOfHealthConnectId)) null else _stmt.getText(_columnIndexOfHealthConnectId),
                    ))
                }
                _result
            } finally {
                // The finally block closes the statement on both the normal and the exception
                // path.
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteAll() {
        performSuspending(`__db`, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM FenmeToHistory")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun upsertAll(items: ArrayList<FenmeToHistoryEntity>) {
        // The whole list is upserted in one transaction, so a failure part-way rolls back the rows
        // already written by this call.
        performSuspending(`__db`, false, true) { _connection ->
            `__upsertionAdapterOfFenmeToHistoryEntity`.upsert(_connection, items)
        }
    }

    public override suspend fun deleteBySource(source: HealthDataPointSource) {
        performSuspending(`__db`, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM FenmeToHistory WHERE source = ?")
            try {
                // The source is bound through the same mapping the adapters use to store it, so
                // the text matches.
                _stmt.bindText(1, sourceToString(source))
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteInRange(firstLoggedAt: OffsetDateTime, lastLoggedAt: OffsetDateTime) {
        performSuspending(`__db`, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM FenmeToHistory WHERE logged_at BETWEEN ? AND ?")
            try {
                val _tmp: String? = formatOffsetDateTime(firstLoggedAt)
                if (_tmp == null) _stmt.bindNull(1) else _stmt.bindText(1, _tmp)
                val _tmp1: String? = formatOffsetDateTime(lastLoggedAt)
                if (_tmp1 == null) _stmt.bindNull(2) else _stmt.bindText(2, _tmp1)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Both directions must list the same four names, or stored rows cannot be mapped back to the
     * enum.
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
         * Any unlisted text throws IllegalArgumentException instead of falling back to a default
         * value.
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
