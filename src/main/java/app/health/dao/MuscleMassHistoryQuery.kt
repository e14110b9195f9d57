/*
 * Reads every MuscleMassHistory row whose logged_at lies between start and end, both ends
 * included, and maps each row to a MuscleMassHistoryEntity. It runs as a Function1 over a
 * SQLiteConnection, so the caller supplies the connection. The statement is prepared, bound,
 * stepped row by row and closed in a finally block, even when mapping throws. Column positions are
 * looked up by name once before the loop, and each nullable column is checked with isNull before
 * it is read.
 */
package app.health.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.entities.MuscleMassHistoryEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

internal class MuscleMassHistoryQuery(
    private val start: OffsetDateTime,
    private val end: OffsetDateTime,
    private val dao: MuscleMassHistoryDaoImpl
) : Function1<SQLiteConnection, List<MuscleMassHistoryEntity>> {
    override fun invoke(_connection: SQLiteConnection): List<MuscleMassHistoryEntity> {
        // BETWEEN compares the stored logged_at text with the formatted bounds, so matches follow
        // text order, which follows time order only as far as the formatted strings sort that way.
        val _sql: String = "SELECT * FROM MuscleMassHistory WHERE logged_at BETWEEN ? AND ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _bindStart: String? = formatOffsetDateTime(start)
            // A null bound makes BETWEEN yield NULL for every row, so the query returns an empty
            // list instead of an open range.
            if (_bindStart == null) {
                _stmt.bindNull(1)
            } else {
                _stmt.bindText(1, _bindStart)
            }
            val _bindEnd: String? = formatOffsetDateTime(end)
            if (_bindEnd == null) {
                _stmt.bindNull(2)
            } else {
                _stmt.bindText(2, _bindEnd)
            }
            // getColumnIndexOrThrow fails before any row is read if a column is missing from the
            // result.
            val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
            val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
            val _columnIndexOfMuscleKg: Int = getColumnIndexOrThrow(_stmt, "muscle_kg")
            val _columnIndexOfLoggedAt: Int = getColumnIndexOrThrow(_stmt, "logged_at")
            val _columnIndexOfMuscleMassLevel: Int = getColumnIndexOrThrow(_stmt, "muscleMass_level")
            val _columnIndexOfSynced: Int = getColumnIndexOrThrow(_stmt, "synced")
            val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
            val _columnIndexOfHealthConnectId: Int = getColumnIndexOrThrow(_stmt, "health_connect_id")
            val _result: MutableList<MuscleMassHistoryEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: MuscleMassHistoryEntity
                val _tmpRecordId: String
                _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
                val _tmpSessionId: String?
                if (_stmt.isNull(_columnIndexOfSessionId)) {
                    _tmpSessionId = null
                } else {
                    _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
                }
                val _tmpMuscleKg: Float
                // The value is read as a Double and narrowed to Float, so digits beyond Float
                // precision are dropped.
                _tmpMuscleKg = _stmt.getDouble(_columnIndexOfMuscleKg).toFloat()
                val _tmpLoggedAt: OffsetDateTime?
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfLoggedAt)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfLoggedAt)
                }
                _tmpLoggedAt = parseOffsetDateTime(_tmp)
                // logged_at is required: a NULL cell, or text that parseOffsetDateTime turns into
                // null, aborts the whole query with IllegalStateException.
                if (_tmpLoggedAt == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                }
                val _tmpMuscleMassLevel: Int?
                if (_stmt.isNull(_columnIndexOfMuscleMassLevel)) {
                    _tmpMuscleMassLevel = null
                } else {
                    // toInt keeps only the low 32 bits, so a stored level reads back correctly
                    // only inside Int range.
                    _tmpMuscleMassLevel = _stmt.getLong(_columnIndexOfMuscleMassLevel).toInt()
                }
                val _tmpSynced: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfSynced).toInt()
                // Any non-zero value counts as synced, so 0 gives false and 1 or 2 give true.
                _tmpSynced = _tmp_1 != 0
                val _tmpSource: HealthDataPointSource
                val _tmp_2: String
                _tmp_2 = _stmt.getText(_columnIndexOfSource)
                // source is read without a null check and must hold text that
                // MuscleMassHistoryDaoImpl.sourceFromString accepts.
                _tmpSource = MuscleMassHistoryDaoImpl.sourceFromString(_tmp_2)
                val _tmpHealthConnectId: String?
                if (_stmt.isNull(_columnIndexOfHealthConnectId)) {
                    _tmpHealthConnectId = null
                } else {
                    _tmpHealthConnectId = _stmt.getText(_columnIndexOfHealthConnectId)
                }
                _item = MuscleMassHistoryEntity(_tmpRecordId,_tmpSessionId,_tmpMuscleKg,_tmpLoggedAt,_tmpMuscleMassLevel,_tmpSynced,_tmpSource,_tmpHealthConnectId)
                _result.add(_item)
            }
            // When no rows match, this is an empty list, never null.
            return _result
        } finally {
            _stmt.close()
        }
    }
}
