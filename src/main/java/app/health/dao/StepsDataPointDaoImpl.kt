/*
 * Stores step data points and per-day step totals through Room. Every operation runs its SQL on a
 * connection from performSuspending: queries run read-only and outside a transaction, and changes
 * run writable and inside one. Step rows go in through an insert-or-ignore adapter and come back
 * through one shared row reader. Daily totals go through an upsert adapter that tries an insert
 * and falls back to an update keyed by date. Times and dates are stored as converter text, and
 * sources are stored as strings from the companion's two mappings, which must stay inverse to each
 * other.
 */
package app.health.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.formatLocalDate
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.entities.DailyStepsStatsEntity
import app.health.entities.StepsDataPointEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.LocalDate
import java.time.OffsetDateTime

// ── Entity adapters ────────────────────────────────────────────────────────────────────

/**
 * Insert adapter for StepsDataPointEntity.
 *
 * Table: `StepsDataPoint`. SQL: INSERT OR IGNORE INTO …
 */
@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType", "ParameterName")
public class StepsDataPointInsertAdapter : EntityInsertAdapter<StepsDataPointEntity>() {

    /**
     * Binds parameters 1 to 7 in the order of the column list in createQuery. A null formatted
     * time or a null healthConnectId is stored as SQL NULL instead of text.
     */
    override fun bind(statement: SQLiteStatement, entity: StepsDataPointEntity) {
        statement.bindText(1, entity.recordId)
        val startTime = formatOffsetDateTime(entity.startTime)
        if (startTime == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, startTime)
        }
        val endTime = formatOffsetDateTime(entity.endTime)
        if (endTime == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, endTime)
        }
        statement.bindLong(4, entity.stepsCount.toLong())
        // The boolean is stored as 1 or 0, and readStepsDataPoints reads any non-zero value back
        // as true.
        statement.bindLong(5, (if (entity.isSynced) 1 else 0).toLong())
        statement.bindText(6, StepsDataPointDaoImpl.sourceToString(entity.source))
        val healthConnectId = entity.healthConnectId
        if (healthConnectId == null) {
            statement.bindNull(7)
            // Returning here skips the text bind below, so parameter 7 is bound exactly once.
            return
        }
        statement.bindText(7, healthConnectId)
    }

    /**
     * With OR IGNORE, a row that breaks a constraint is skipped silently instead of aborting the
     * batch, and the row already stored stays unchanged.
     */
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `StepsDataPoint` (`record_id`,`start_time`,`end_time`,`steps_count`,`synced`,`source`,`health_connect_id`) VALUES (?,?,?,?,?,?,?)"
}

/**
 * Delete adapter for StepsDataPointEntity.
 *
 * Table: `StepsDataPoint`. SQL: DELETE FROM … WHERE `record_id` = ?
 */
@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType", "ParameterName")
public class StepsDataPointDeleteAdapter : EntityDeleteOrUpdateAdapter<StepsDataPointEntity>() {

    /**
     * Only record_id is bound, so a delete matches on that column alone, whatever the entity's
     * other fields hold.
     */
    override fun bind(statement: SQLiteStatement, entity: StepsDataPointEntity) {
        statement.bindText(1, entity.recordId)
    }

    override fun createQuery(): String =
        "DELETE FROM `StepsDataPoint` WHERE `record_id` = ?"
}

/**
 * Insert adapter for DailyStepsStatsEntity.
 *
 * Table: `DailyStepsStats`. SQL: INSERT INTO …
 */
@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType", "ParameterName")
internal class DailyStepsStatsInsertAdapter : EntityInsertAdapter<DailyStepsStatsEntity>() {

    /**
     * This is a plain INSERT with no conflict clause, so a duplicate key raises a constraint
     * error. The EntityUpsertAdapter built from this adapter and the update adapter relies on that
     * error to switch to an update.
     */
    override fun bind(statement: SQLiteStatement, entity: DailyStepsStatsEntity) {
        val date = formatLocalDate(entity.date)
        if (date == null) {
            statement.bindNull(1)
        } else {
            statement.bindText(1, date)
        }
        statement.bindText(2, entity.entryId)
        statement.bindLong(3, entity.stepsCount.toLong())
        statement.bindLong(4, (if (entity.isSyncedWithServer) 1 else 0).toLong())
    }

    override fun createQuery(): String =
        "INSERT INTO `DailyStepsStats` (`date`,`uuid`,`steps_count`,`is_synced_with_server`) VALUES (?,?,?,?)"
}

/**
 * Update adapter for DailyStepsStatsEntity.
 *
 * Table: `DailyStepsStats`. SQL: UPDATE … SET … WHERE `date` = ?
 */
@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType", "ParameterName")
internal class DailyStepsStatsUpdateAdapter : EntityDeleteOrUpdateAdapter<DailyStepsStatsEntity>() {

    /**
     * Parameters 1 to 4 are the new values and parameter 5 is the WHERE key. Both come from
     * entity.date, so the row for that date is overwritten in place and its date never changes. A
     * null date binds NULL to the key, and date = NULL matches no row.
     */
    override fun bind(statement: SQLiteStatement, entity: DailyStepsStatsEntity) {
        val date = formatLocalDate(entity.date)
        if (date == null) {
            statement.bindNull(1)
        } else {
            statement.bindText(1, date)
        }
        statement.bindText(2, entity.entryId)
        statement.bindLong(3, entity.stepsCount.toLong())
        statement.bindLong(4, (if (entity.isSyncedWithServer) 1 else 0).toLong())
        val whereDate = formatLocalDate(entity.date)
        if (whereDate == null) {
            statement.bindNull(5)
            return
        }
        statement.bindText(5, whereDate)
    }

    override fun createQuery(): String =
        "UPDATE `DailyStepsStats` SET `date` = ?,`uuid` = ?,`steps_count` = ?,`is_synced_with_server` = ? WHERE `date` = ?"
}

/**
 * Room implementation of [HealthDataDao2]: stores step data points and daily step aggregates.
 *
 * Tables: `StepsDataPoint` and `DailyStepsStats`.
 */
internal class StepsDataPointDaoImpl(__db: RoomDatabase) : HealthDataDao2 {

    /**
     * The database handed to every performSuspending call below.
     */
    @JvmField
    val db: RoomDatabase = __db

    @JvmField
    val insertAdapter: StepsDataPointInsertAdapter = StepsDataPointInsertAdapter()

    init {
        // Created but not kept.
        StepsDataPointDeleteAdapter()
    }

    /**
     * Tries the insert adapter first. When that insert hits a uniqueness conflict, the update
     * adapter runs for the same entity.
     */
    @JvmField
    val dailyStatsUpsertAdapter: EntityUpsertAdapter<DailyStepsStatsEntity> = EntityUpsertAdapter(
        DailyStepsStatsInsertAdapter(),
        DailyStepsStatsUpdateAdapter(),
    )

    /**
     * Returns only points that lie wholly inside the window, meaning start_time at or after start
     * and end_time at or before end. Points that straddle either bound are left out. The
     * comparison is on text, and a bound that formats to null makes the query return nothing.
     */
    override suspend fun getStepsDataPoints(
        start: OffsetDateTime,
        end: OffsetDateTime
    ): List<StepsDataPointEntity> =
        performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM StepsDataPoint WHERE start_time >= ? AND end_time <= ?")
            try {
                val _tmp: String? = formatOffsetDateTime(start)
                if (_tmp == null) _stmt.bindNull(1) else _stmt.bindText(1, _tmp)
                val _tmp1: String? = formatOffsetDateTime(end)
                if (_tmp1 == null) _stmt.bindNull(2) else _stmt.bindText(2, _tmp1)
                readStepsDataPoints(_stmt)
            } finally {
                _stmt.close()
            }
        }

    /**
     * The whole list is inserted in one writing transaction, so a failure on any row rolls back
     * the whole list. Conflicting rows are skipped by the OR IGNORE SQL rather than failing.
     */
    override suspend fun insertStepsDataPoints(dataPoints: ArrayList<StepsDataPointEntity>) {
        performSuspending(db, false, true) { _connection ->
            insertAdapter.insert(_connection, dataPoints)
        }
    }

    /**
     * Sets synced to 1 and stores healthConnectId on the row with recordId. An unknown recordId
     * updates nothing and raises no error.
     */
    override suspend fun markAsSynced(recordId: String, healthConnectId: String) {
        performSuspending(db, false, true, StepsSyncUpdateAction(healthConnectId, recordId))
    }

    override suspend fun deleteBySource(source: HealthDataPointSource) {
        performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM StepsDataPoint WHERE source = ?")
            try {
                // Uses the same mapping the insert adapter wrote with, so the text matches stored
                // rows exactly.
                _stmt.bindText(1, sourceToString(source))
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteInRange(start: OffsetDateTime, end: OffsetDateTime) {
        performSuspending(db, false, true, DeleteStepsInRangeAction(start, end))
    }

    /**
     * Runs the interface's default implementation inside one transaction, so every write it makes
     * commits or rolls back together.
     */
    override suspend fun updateStepsDataPoints(dataPoints: ArrayList<StepsDataPointEntity>) {
        performInTransactionSuspending(db) {
            super@StepsDataPointDaoImpl.updateStepsDataPoints(dataPoints)
        }
    }

    override suspend fun getDailyStepsStats(
        startDate: LocalDate,
        endDate: LocalDate
    ): List<DailyStepsStatsEntity> =
        performSuspending(db, true, false, DailyStepsQuery(startDate, endDate))

    override suspend fun deleteByIds(ids: Set<String>) {
        val builder = StringBuilder("DELETE FROM StepsDataPoint WHERE record_id IN (")
        // Adds one placeholder per id; for example, three ids give IN (?,?,?). The arguments
        // passed with the SQL must match ids.size so that every placeholder gets bound.
        appendPlaceholders(builder, ids.size)
        val sql = builder.append(")").toString()
        performSuspending(db, false, true, ExecuteWithArgsLambda(sql, ids))
    }

    override suspend fun updateStepsCount(recordId: String, endTime: OffsetDateTime, stepsCount: Int) {
        performSuspending(db, false, true, StepsDataPointUpdateAction(endTime, stepsCount, recordId))
    }

    /**
     * Returns only rows with synced = 0, which are the points markAsSynced has not yet flagged.
     * Synced rows are never included.
     */
    override suspend fun getAllStepsDataPoints(): List<StepsDataPointEntity> =
        performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM StepsDataPoint WHERE synced = 0")
            try {
                readStepsDataPoints(_stmt)
            } finally {
                _stmt.close()
            }
        }

    /**
     * Empties StepsDataPoint only, and DailyStepsStats rows are left untouched.
     */
    override suspend fun deleteAllStepsDataPoints() {
        performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM StepsDataPoint")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns one id per input entity, in input order. Room reports the new row id for an insert
     * and -1 for a row that was updated instead.
     */
    override suspend fun upsertDailyStats(stats: List<DailyStepsStatsEntity>): List<Long> =
        performSuspending(db, false, true) { _connection ->
            dailyStatsUpsertAdapter.upsertAndReturnIdsList(_connection, stats)
        }

    /**
     * Resolves every column index once before stepping, throwing if a column is missing, then
     * builds one entity per row. The caller owns the statement: it must bind parameters first and
     * close it afterwards, as both callers do in their finally blocks.
     */
    private fun readStepsDataPoints(_stmt: SQLiteStatement): List<StepsDataPointEntity> {
        val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "end_time")
        val _columnIndexOfStepsCount: Int = getColumnIndexOrThrow(_stmt, "steps_count")
        val _columnIndexOfSynced: Int = getColumnIndexOrThrow(_stmt, "synced")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfHealthConnectId: Int = getColumnIndexOrThrow(_stmt, "health_connect_id")
        val _result: MutableList<StepsDataPointEntity> = mutableListOf()
        while (_stmt.step()) {
            // If parseOffsetDateTime returns null, including for a NULL column, the whole read
            // stops with IllegalStateException instead of skipping the row.
            val _startTime: OffsetDateTime = parseOffsetDateTime(
                if (_stmt.isNull(_columnIndexOfStartTime)) null else _stmt.getText(_columnIndexOfStartTime)
            ) ?: error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
            val _endTime: OffsetDateTime = parseOffsetDateTime(
                if (_stmt.isNull(_columnIndexOfEndTime)) null else _stmt.getText(_columnIndexOfEndTime)
            ) ?: error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
            // An unrecognised source string makes stringToSource throw IllegalArgumentException,
            // which also aborts the read.
            _result.add(StepsDataPointEntity(
                _stmt.getText(_columnIndexOfRecordId),
                _startTime,
                _endTime,
                _stmt.getLong(_columnIndexOfStepsCount).toInt(),
                _stmt.getLong(_columnIndexOfSynced).toInt() != 0,
                stringToSource(_stmt.getText(_columnIndexOfSource)),
                if (_stmt.isNull(_columnIndexOfHealthConnectId)) null else _stmt.getText(_columnIndexOfHealthConnectId),
            ))
        }
        return _result
    }

    companion object {

        @JvmStatic
        fun sourceToString(source: HealthDataPointSource): String = when (source) {
            HealthDataPointSource.HC_EXTERNAL -> "HC_EXTERNAL"
            HealthDataPointSource.MOBILE_DEVICE -> "MOBILE_DEVICE"
            HealthDataPointSource.BLE_DEVICE -> "BLE_DEVICE"
            HealthDataPointSource.MANUAL -> "MANUAL"
        }

        @JvmStatic
        fun stringToSource(value: String): HealthDataPointSource = when (value) {
            "MANUAL" -> HealthDataPointSource.MANUAL
            "HC_EXTERNAL" -> HealthDataPointSource.HC_EXTERNAL
            "BLE_DEVICE" -> HealthDataPointSource.BLE_DEVICE
            "MOBILE_DEVICE" -> HealthDataPointSource.MOBILE_DEVICE
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
        }
    }
}
