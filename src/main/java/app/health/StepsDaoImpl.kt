/*
 * Implements data access for the Steps table on a Room database. Two entity adapters are built
 * once in init and bind a StepsEntityUpdate's step count, distance and start and finish times,
 * with the times turned into text by formatOffsetDateTime. Each method hands its work to
 * performSuspending: writes pass false, true for the read-only and transaction flags, and reads
 * pass true, false. Updates find rows by the start and finish strings, not by a numeric id. Reads
 * turn rows back into StepsEntity and fail if either timestamp column is null.
 */
package app.health

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import androidx.sqlite.SQLiteConnection
import app.wearable.health.StepsEntity
import app.wearable.health.StepsEntityUpdate
import java.time.OffsetDateTime

@Suppress(
    "UNCHECKED_CAST",
)
/**
 * Concrete StepsDao; every method shares the single database passed in.
 */
class StepsDaoImpl(
    __db: RoomDatabase,
) : StepsDao() {
    val __db: RoomDatabase

    /**
     * INSERT OR IGNORE skips a row that breaks a table constraint instead of failing the whole
     * batch; in Room such a skipped row gets -1 in the returned id list.
     */
    val __insertAdapterOfStepsEntityUpdate: EntityInsertAdapter<StepsEntityUpdate>

    /**
     * UPDATE OR REPLACE keyed on the entity's own started and finished values, so it can only
     * rewrite rows whose interval is unchanged; if the new values collide with another row's
     * unique constraint, SQLite deletes that other row.
     */
    val __updateAdapterOfStepsEntityUpdate: EntityDeleteOrUpdateAdapter<StepsEntityUpdate>
    init {
        this.__db = __db
        this.__insertAdapterOfStepsEntityUpdate = object : EntityInsertAdapter<StepsEntityUpdate>() {
            protected override fun createQuery(): String {
                return "INSERT OR IGNORE INTO `Steps` (`step_count`,`distance`,`started_datetime`,`finished_datetime`) VALUES (?,?,?,?)"
            }

            // Indices 1 to 4 follow the column order in createQuery; a null from the formatter is
            // stored as SQL NULL.
            protected override fun bind(statement: SQLiteStatement, entity: StepsEntityUpdate) {
                // The Int step count is widened to Long because SQLite binds integers as 64-bit.
                statement.bindLong(1, entity.steps.toLong())
                statement.bindLong(2, entity.distance.toLong())
                val _tmp: String? = formatOffsetDateTime(entity.started)
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp)
                }
                val _tmp_1: String? = formatOffsetDateTime(entity.finished)
                if (_tmp_1 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp_1)
                }
            }
        }
        this.__updateAdapterOfStepsEntityUpdate = object : EntityDeleteOrUpdateAdapter<StepsEntityUpdate>() {
            protected override fun createQuery(): String {
                return "UPDATE OR REPLACE `Steps` SET `step_count` = ?,`distance` = ?,`started_datetime` = ?,`finished_datetime` = ? WHERE `started_datetime` = ? AND `finished_datetime` = ?"
            }

            // Binds six parameters: 1 to 4 are the new column values and 5 to 6 repeat started and
            // finished as the WHERE keys.
            protected override fun bind(statement: SQLiteStatement, entity: StepsEntityUpdate) {
                statement.bindLong(1, entity.steps.toLong())
                statement.bindLong(2, entity.distance.toLong())
                val _tmp: String? = formatOffsetDateTime(entity.started)
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp)
                }
                val _tmp_1: String? = formatOffsetDateTime(entity.finished)
                if (_tmp_1 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp_1)
                }
                // The same started value is bound again as the WHERE key, so the row matched is
                // the one with this exact start string.
                val _tmp_2: String? = formatOffsetDateTime(entity.started)
                if (_tmp_2 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmp_2)
                }
                val _tmp_3: String? = formatOffsetDateTime(entity.finished)
                if (_tmp_3 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmp_3)
                }
            }
        }
    }

    /**
     * Runs the inserts as one write transaction and returns one id per input element, in input
     * order.
     */
    public override suspend fun insertAndGetIds(steps: List<StepsEntityUpdate>): List<Long> = performSuspending(
        this.__db,
        false,
        true,
    ) { _connection: SQLiteConnection -> __insertAdapterOfStepsEntityUpdate.insertAndReturnIdsList(_connection, steps) }

    /**
     * Runs whatever StepsDao.upsert does inside one transaction, so a failure part way rolls back
     * every write it made before.
     */
    public override suspend fun upsert(steps: ArrayList<StepsEntityUpdate>): Unit {
        performInTransactionSuspending(this.__db) {
            super@StepsDaoImpl.upsert(steps)
        }
    }

    /**
     * handleMultiple runs the update once per element; an element with no matching start and
     * finish pair changes nothing.
     */
    public override suspend fun updateAll(update: ArrayList<StepsEntityUpdate>): Unit {
        performSuspending(
            this.__db,
            false,
            true,
        ) { _connection: SQLiteConnection -> __updateAdapterOfStepsEntityUpdate.handleMultiple(_connection, update) }
    }

    /**
     * Sets is_synced to 1 on rows whose started_datetime is in the list; no row is removed.
     */
    public override suspend fun deleteByIds(timestamps: List<OffsetDateTime>): Unit {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE Steps SET is_synced = 1 WHERE started_datetime IN (")
        // Adds one placeholder per timestamp: for 3 timestamps the SQL ends in IN (?,?,?).
        appendPlaceholders(_stringBuilder, timestamps.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        performSuspending(
            this.__db,
            false,
            true,
        ) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Binding indices are 1-based and follow list order, so each timestamp fills its
                // own placeholder.
                var _argIndex = 1
                for (_item: OffsetDateTime in timestamps) {
                    val _tmp: String? = formatOffsetDateTime(_item)
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    _argIndex++
                }
                // A single step runs the UPDATE, since the statement returns no rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteAll(): Unit {
        performSuspending(
            this.__db,
            false,
            true,
            DeleteAllStepsQuery(),
        )
    }

    public override suspend fun deleteBetween(startDate: OffsetDateTime, endDate: OffsetDateTime): Unit {
        performSuspending(
            this.__db,
            false,
            true,
            DeleteStepsBetweenQuery(startDate, endDate),
        )
    }

    /**
     * Read with no transaction; the work is a GetFirstStepQuery instance passed as the block.
     */
    public override suspend fun getLatest(): StepsEntity? = performSuspending(
        this.__db,
        true,
        false,
        GetFirstStepQuery(),
    )

    /**
     * Loads every row of Steps into memory at once.
     */
    public override suspend fun getSteps(): List<StepsEntity> = performSuspending(
        this.__db,
        true,
        false,
    ) { _connection: SQLiteConnection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Steps ")
        try {
            // Column indices are looked up by name once, before the loop, and the lookup throws if
            // a column is missing.
            val _columnIndexOfStepCount: Int = getColumnIndexOrThrow(_stmt, "step_count")
            val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
            val _columnIndexOfStartedDatetime: Int = getColumnIndexOrThrow(_stmt, "started_datetime")
            val _columnIndexOfFinishedDatetime: Int = getColumnIndexOrThrow(_stmt, "finished_datetime")
            val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "is_synced")
            val _result: MutableList<StepsEntity> = mutableListOf<StepsEntity>()
            while (_stmt.step()) {
                // A NULL column or a null parse result throws through error(), which ends the
                // whole read with no partial list.
                val _tmpStarted: OffsetDateTime = parseOffsetDateTime(if (_stmt.isNull(_columnIndexOfStartedDatetime)) null else _stmt.getText(_columnIndexOfStartedDatetime))
                    ?: error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                val _tmpFinished: OffsetDateTime = parseOffsetDateTime(if (_stmt.isNull(_columnIndexOfFinishedDatetime)) null else _stmt.getText(_columnIndexOfFinishedDatetime))
                    ?: error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                // step_count and distance are read as Long and cut down to Int.
                _result.add(StepsEntity(
                    steps = _stmt.getLong(_columnIndexOfStepCount).toInt(),
                    distance = _stmt.getLong(_columnIndexOfDistance).toInt(),
                    started = _tmpStarted,
                    finished = _tmpFinished,
                    isSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt() != 0,
                ))
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Read with no transaction; the range filtering belongs to StepsBetweenQuery.
     */
    public override suspend fun getBetween(startDate: OffsetDateTime, endDate: OffsetDateTime): List<StepsEntity> = performSuspending(
        this.__db,
        true,
        false,
        StepsBetweenQuery(startDate, endDate),
    )

    internal object Defaults {
        public val emptyList: List<kotlin.reflect.KClass<out Any>>
            get() {
                return emptyList<kotlin.reflect.KClass<out Any>>()
            }
    }
}
