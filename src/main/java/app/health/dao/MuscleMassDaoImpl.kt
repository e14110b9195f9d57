/*
 * Reads steps points from the StepsDataPoint table in five ways: contained in a time range,
 * overlapping one, by record id, by source, or all rows. Every query ends in readAll, which maps
 * each row to a StepsDataPointEntity. The two range queries share bindRange. Each statement is
 * closed in finally before performSuspending returns the list.
 */
package app.health.dao

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.entities.StepsDataPointEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

/**
 * Room DAO behind HealthMetricsDatabase.muscleMassDao(): the reads of HealthDataReader over the
 * `StepsDataPoint` table. Every read is read-only and runs outside a transaction.
 */
internal class MuscleMassDaoImpl(
    __db: RoomDatabase,
) : HealthDataReader {
    private val __db: RoomDatabase = __db

    /**
     * Containment: only points with start_time at or after start and end_time at or before end are
     * returned.
     */
    override suspend fun readBetween(start: OffsetDateTime, end: OffsetDateTime): List<StepsDataPointEntity> {
        val _sql = "SELECT * FROM StepsDataPoint WHERE start_time >= ? AND end_time <= ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                bindRange(_stmt, start, end)
                readAll(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns every row, linked or not; the SQL sets no ordering.
     */
    override suspend fun readAll(): List<StepsDataPointEntity> {
        val _sql = "SELECT * FROM StepsDataPoint"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                readAll(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Result order is SQLite's, not that of ids. An id repeated in ids still yields its row once,
     * and an unknown id yields nothing.
     */
    override suspend fun readByIds(ids: List<String>): List<StepsDataPointEntity> {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM StepsDataPoint WHERE record_id IN (")
        appendPlaceholders(_stringBuilder, ids.size)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                for (_item in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                readAll(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Overlap rather than containment: a point is returned when it ends after start and begins
     * before end, so a point straddling either bound is included. Both tests are strict, so a
     * point whose end_time equals start, or whose start_time equals end, is left out.
     */
    override suspend fun readTimeRange(start: OffsetDateTime, end: OffsetDateTime): List<StepsDataPointEntity> {
        val _sql = "SELECT * FROM StepsDataPoint WHERE end_time > ? AND start_time < ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // bindRange binds start to parameter 1 and end to parameter 2, which here are
                // end_time > ? and start_time < ?, in that order.
                bindRange(_stmt, start, end)
                readAll(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The source is compared as the text HealthRecordDaoImpl.sourceToString returns, so it must
     * match how the rows were written.
     */
    override suspend fun readBySource(source: HealthDataPointSource): List<StepsDataPointEntity> {
        val _sql = "SELECT * FROM StepsDataPoint WHERE source = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, HealthRecordDaoImpl.sourceToString(source))
                readAll(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * A null from the converter is bound as NULL, and then no row satisfies the comparison.
     */
    private fun bindRange(_stmt: SQLiteStatement, start: OffsetDateTime, end: OffsetDateTime) {
        val _tmp = formatOffsetDateTime(start)
        if (_tmp == null) _stmt.bindNull(1) else _stmt.bindText(1, _tmp)
        val _tmp1 = formatOffsetDateTime(end)
        if (_tmp1 == null) _stmt.bindNull(2) else _stmt.bindText(2, _tmp1)
    }

    /**
     * SELECT * is mapped by column name, so column order does not matter, but a missing column
     * throws from getColumnIndexOrThrow.
     */
    private fun readAll(_stmt: SQLiteStatement): List<StepsDataPointEntity> {
        val _columnIndexOfRecordId = getColumnIndexOrThrow(_stmt, "record_id")
        val _columnIndexOfStartTime = getColumnIndexOrThrow(_stmt, "start_time")
        val _columnIndexOfEndTime = getColumnIndexOrThrow(_stmt, "end_time")
        val _columnIndexOfStepsCount = getColumnIndexOrThrow(_stmt, "steps_count")
        val _columnIndexOfIsSynced = getColumnIndexOrThrow(_stmt, "synced")
        val _columnIndexOfSource = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfHealthConnectId = getColumnIndexOrThrow(_stmt, "health_connect_id")
        val _result = mutableListOf<StepsDataPointEntity>()
        while (_stmt.step()) {
            // A NULL start_time or end_time, or one the converter turns into null, throws through
            // error(), which ends the whole read rather than skipping the row.
            val _startTime = parseOffsetDateTime(
                if (_stmt.isNull(_columnIndexOfStartTime)) null else _stmt.getText(_columnIndexOfStartTime)
            ) ?: error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
            val _endTime = parseOffsetDateTime(
                if (_stmt.isNull(_columnIndexOfEndTime)) null else _stmt.getText(_columnIndexOfEndTime)
            ) ?: error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
            // steps_count is read as a Long and narrowed with toInt. synced is true for any
            // nonzero value. health_connect_id stays null when its column is NULL.
            _result.add(
                StepsDataPointEntity(
                    _stmt.getText(_columnIndexOfRecordId),
                    _startTime,
                    _endTime,
                    _stmt.getLong(_columnIndexOfStepsCount).toInt(),
                    _stmt.getLong(_columnIndexOfIsSynced).toInt() != 0,
                    HealthRecordDaoImpl.stringToSource(_stmt.getText(_columnIndexOfSource)),
                    if (_stmt.isNull(_columnIndexOfHealthConnectId)) null else _stmt.getText(_columnIndexOfHealthConnectId),
                )
            )
        }
        return _result
    }
}
