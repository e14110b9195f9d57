/*
 * Data access for heart rate sets: set info rows live in HeartRateSampleSetInfo and their samples
 * in HeartRateSample, linked by record_id through set_record_id. Queries run through
 * performSuspending, read-only for selects and writable inside a transaction for changes. Inserts
 * are upserts built from insert and update adapter pairs. getSleepSessions loads the set infos
 * first and then fills their samples with a second keyed query. Sources are stored as enum names
 * through the companion converters, and timestamps as text from formatOffsetDateTime.
 */
package app.health.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.entities.HeartRateSampleEntity
import app.health.entities.HeartRateSamplesSetEntity
import app.health.entities.HeartRateSamplesSetInfoEntity
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

internal class HeartRateDao(__db: RoomDatabase) : HealthDataDao {
    @JvmField
    val db: RoomDatabase = __db

    /**
     * EntityUpsertAdapter runs the insert and, when it hits a uniqueness conflict, falls back to
     * the paired update adapter.
     */
    @JvmField
    val setInfoUpserter = EntityUpsertAdapter(SetInfoInsertAdapter(), SetInfoUpdateAdapter())

    @JvmField
    val sampleUpserter = EntityUpsertAdapter(SampleInsertAdapter(), SampleUpdateAdapter())

    /**
     * Only sets lying entirely inside the range qualify. For example, a set from 09:00 to 10:30 is
     * excluded from a 09:00–10:00 range because its end_time is after the end bound.
     */
    override suspend fun getSessionsBetween(start: OffsetDateTime, end: OffsetDateTime): List<HeartRateSamplesSetInfoEntity> {
        return performSuspending(db, true, false) { _connection ->
            val _statement = _connection.prepare("SELECT * FROM HeartRateSampleSetInfo WHERE start_time >= ? AND end_time <= ?")
            try {
                bindRange(_statement, start, end)
                readSetInfos(_statement)
            } finally {
                _statement.close()
            }
        }
    }

    /**
     * Fills parameters 1 and 2. A null formatted time becomes SQL NULL, and then the range
     * comparisons match no rows.
     */
    private fun bindRange(statement: SQLiteStatement, start: OffsetDateTime, end: OffsetDateTime) {
        val startTime = formatOffsetDateTime(start)
        if (startTime == null) statement.bindNull(1) else statement.bindText(1, startTime)
        val endTime = formatOffsetDateTime(end)
        if (endTime == null) statement.bindNull(2) else statement.bindText(2, endTime)
    }

    /**
     * The caller owns the statement and closes it. Column indexes are looked up again on every
     * row. A NULL time throws IllegalStateException, and a source name outside the four known
     * values throws through sourceFromName. Only health_connect_id may be null.
     */
    private fun readSetInfos(statement: SQLiteStatement): List<HeartRateSamplesSetInfoEntity> {
        val result = ArrayList<HeartRateSamplesSetInfoEntity>()
        while (statement.step()) {
            val healthConnectIdIndex = getColumnIndex(statement, "health_connect_id")
            result.add(
                HeartRateSamplesSetInfoEntity(
                    statement.getText(getColumnIndex(statement, "record_id")),
                    parseOffsetDateTime(statement.getText(getColumnIndex(statement, "start_time")))
                        ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL."),
                    parseOffsetDateTime(statement.getText(getColumnIndex(statement, "end_time")))
                        ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL."),
                    statement.getLong(getColumnIndex(statement, "synced")) != 0L,
                    sourceFromName(statement.getText(getColumnIndex(statement, "source"))),
                    if (statement.isNull(healthConnectIdIndex)) null else statement.getText(healthConnectIdIndex),
                )
            )
        }
        return result
    }

    /**
     * Shared writer: prepares sql, lets bind fill its parameters, steps once inside a writable
     * transaction and always closes the statement.
     */
    private suspend fun execute(sql: String, bind: (SQLiteStatement) -> Unit) {
        performSuspending(db, false, true) { _connection ->
            val _statement = _connection.prepare(sql)
            try {
                bind(_statement)
                _statement.step()
            } finally {
                _statement.close()
            }
        }
    }

    override suspend fun deleteAllSessions() {
        execute("DELETE FROM HeartRateSampleSetInfo") {}
    }

    /**
     * Running insertSessions inside performInTransactionSuspending makes the upsert of the whole
     * list commit or roll back as one unit.
     */
    suspend fun saveSessions(sessions: ArrayList<HeartRateSamplesSetInfoEntity>) {
        performInTransactionSuspending(db) { insertSessions(sessions) }
    }

    override suspend fun insertRecordLink(
        recordId: String,
        healthConnectId: String
    ) {
        // Marks the set as synced and stores its Health Connect id. If no row has that record_id,
        // nothing changes and no error is raised.
        execute("UPDATE HeartRateSampleSetInfo SET synced = 1, health_connect_id = ? WHERE record_id = ?") {
            it.bindText(1, healthConnectId)
            it.bindText(2, recordId)
        }
    }

    override suspend fun deleteBySource(source: HealthDataPointSource) {
        // Matches only rows whose stored text equals the sourceName output for that enum value.
        execute("DELETE FROM HeartRateSampleSetInfo WHERE source = ?") { it.bindText(1, sourceName(source)) }
    }

    override suspend fun deleteSessionsBetween(start: OffsetDateTime, end: OffsetDateTime) {
        // Uses the same fully-inside rule and NULL handling as getSessionsBetween.
        execute("DELETE FROM HeartRateSampleSetInfo WHERE start_time >= ? AND end_time <= ?") { bindRange(it, start, end) }
    }

    override suspend fun insertSessions(sets: List<HeartRateSamplesSetInfoEntity>) {
        // A set whose record_id already exists is updated in place instead of failing the insert.
        performSuspending(db, false, true) { _connection -> setInfoUpserter.upsert(_connection, sets) }
    }

    override suspend fun insertStages(samples: List<HeartRateSampleEntity>) {
        performSuspending(db, false, true) { _connection -> sampleUpserter.upsert(_connection, samples) }
    }

    override suspend fun replaceSessions(sessions: ArrayList<HeartRateSamplesSetEntity>) {
        // Runs the HealthDataDao default replaceSessions inside one transaction, so its steps
        // succeed or fail together.
        performInTransactionSuspending(db) { super.replaceSessions(sessions) }
    }

    /**
     * Reads every set info and closes that statement, then seeds a map with an empty list per
     * record_id. One IN query fills the lists, and each info is paired with its list. getValue
     * cannot miss because every id was seeded, and a set with no samples gets an empty list.
     */
    override suspend fun getSleepSessions(): List<HeartRateSamplesSetEntity> {
        return performSuspending(db, true, false) { _connection ->
            val _statement = _connection.prepare("SELECT * FROM HeartRateSampleSetInfo")
            val infos = try {
                readSetInfos(_statement)
            } finally {
                _statement.close()
            }
            val samples = ArrayMap<String, MutableList<HeartRateSampleEntity>>()
            for (info in infos) {
                // Duplicate record ids share a single list.
                if (!samples.containsKey(info.recordId)) samples.put(info.recordId, ArrayList())
            }
            readSamplesInto(_connection, samples)
            infos.map { HeartRateSamplesSetEntity(it, samples.getValue(it.recordId)) }
        }
    }

    // Fills each set's sample list from HeartRateSample, keyed by set_record_id
    fun readSamplesInto(connection: SQLiteConnection, mapRecord: ArrayMap<String, MutableList<HeartRateSampleEntity>>) {
        val ids = mapRecord.keys
        // With no sets there is nothing to look up.
        if (ids.isEmpty()) return

        // Large key sets are fetched in batches
        if (mapRecord.size > 999) {
            // recursiveFetchArrayMap splits the keys into chunks of at most 999 and calls back
            // with each chunk. For example, 2,500 keys become chunks of 999, 999 and 502. With
            // true, the chunk maps hold the caller's own lists, so samples land in mapRecord.
            recursiveFetchArrayMap(mapRecord, true) { readSamplesInto(connection, it) }
            return
        }

        val _stringBuilder = StringBuilder("SELECT `time`,`beats_per_minute`,`set_record_id` FROM `HeartRateSample` WHERE `set_record_id` IN (")
        val _placeholdersCount = ids.size
        // Appends one comma-separated placeholder per id, so 3 ids give "?,?,?".
        appendPlaceholders(_stringBuilder, _placeholdersCount)
        val queryText = _stringBuilder.append(")").toString()

        val _statement = connection.prepare(queryText)
        var _argIndex = 1
        // Binds ids in key iteration order to positions 1..n, matching the placeholders.
        for (_item in ids) {
            _statement.bindText(_argIndex, _item)
            _argIndex++
        }

        try {
            val _stmtIndex: Int = getColumnIndex(_statement, "set_record_id")
            // This return sits inside the try, so the finally block still closes the statement.
            if (_stmtIndex == -1) {
                return
            }
            while (_statement.step()) {
                val _key: String = _statement.getText(_stmtIndex)
                // Rows whose set_record_id is not a key in the map are skipped.
                val _tmpRelation = mapRecord[_key]
                if (_tmpRelation != null) {
                    // Columns are read by position 0, 1 and 2, which depends on the column order
                    // of the SELECT built above.
                    val time = parseOffsetDateTime(if (_statement.isNull(0)) null else _statement.getText(0))
                        ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                    val item = HeartRateSampleEntity(
                        time,
                        _statement.getLong(1).toInt(),
                        _statement.getText(2)
                    )

                    _tmpRelation.add(item)
                }
            }
        } finally {
            _statement.close()
        }
    }

    /**
     * Binds the six columns in the order of the column list. Null start, end or Health Connect id
     * values become SQL NULL.
     */
    class SetInfoInsertAdapter : EntityInsertAdapter<HeartRateSamplesSetInfoEntity>() {
        override fun createQuery(): String =
            "INSERT INTO `HeartRateSampleSetInfo` (`record_id`,`start_time`,`end_time`,`synced`,`source`,`health_connect_id`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: HeartRateSamplesSetInfoEntity) {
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
            statement.bindLong(4, if (entity.isSynced) 1L else 0L)
            statement.bindText(5, sourceName(entity.source))
            val healthConnectId = entity.healthConnectId
            if (healthConnectId == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, healthConnectId)
            }
        }
    }

    /**
     * Binds the same six values, then binds record_id again as parameter 7 for the WHERE clause,
     * so each entity updates the row keyed by its own record id.
     */
    class SetInfoUpdateAdapter : EntityDeleteOrUpdateAdapter<HeartRateSamplesSetInfoEntity>() {
        override fun createQuery(): String {
            return "UPDATE `HeartRateSampleSetInfo` SET `record_id` = ?,`start_time` = ?,`end_time` = ?,`synced` = ?,`source` = ?,`health_connect_id` = ? WHERE `record_id` = ?"
        }

        override fun bind(statement: SQLiteStatement, entity: HeartRateSamplesSetInfoEntity) {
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
            statement.bindLong(4, if (entity.isSynced) 1L else 0L)
            statement.bindText(5, sourceName(entity.source))
            val healthConnectId = entity.healthConnectId
            if (healthConnectId == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, healthConnectId)
            }
            statement.bindText(7, entity.recordId)
        }
    }

    class SampleInsertAdapter : EntityInsertAdapter<HeartRateSampleEntity>() {
        override fun createQuery(): String =
            "INSERT INTO `HeartRateSample` (`time`,`beats_per_minute`,`set_record_id`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: HeartRateSampleEntity) {
            val time = formatOffsetDateTime(entity.time)
            if (time == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, time)
            }
            statement.bindLong(2, entity.beatsPerMinute.toLong())
            statement.bindText(3, entity.setRecordId)
        }
    }

    /**
     * Rows are matched by time and set_record_id, and SET writes those same values back, so in
     * effect only beats_per_minute changes.
     */
    class SampleUpdateAdapter : EntityDeleteOrUpdateAdapter<HeartRateSampleEntity>() {
        override fun createQuery(): String {
            return "UPDATE `HeartRateSample` SET `time` = ?,`beats_per_minute` = ?,`set_record_id` = ? WHERE `time` = ? AND `set_record_id` = ?"
        }

        override fun bind(statement: SQLiteStatement, entity: HeartRateSampleEntity) {
            val setRecordId = entity.setRecordId
            val _tmpTime: String? = formatOffsetDateTime(entity.time)
            if (_tmpTime == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, _tmpTime)
            }
            statement.bindLong(2, entity.beatsPerMinute.toLong())
            statement.bindText(3, setRecordId)
            // Formats the time a second time for the WHERE key. This gives the same text as the
            // SET value at parameter 1.
            val _keyTime: String? = formatOffsetDateTime(entity.time)
            if (_keyTime == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _keyTime)
            }
            statement.bindText(5, setRecordId)
        }
    }

    /**
     * sourceName and sourceFromName are inverse mappings over the four HealthDataPointSource
     * values.
     */
    companion object {
        @JvmStatic
        fun sourceName(value: HealthDataPointSource): String {
            return when (value) {
                HealthDataPointSource.HC_EXTERNAL -> "HC_EXTERNAL"
                HealthDataPointSource.MOBILE_DEVICE -> "MOBILE_DEVICE"
                HealthDataPointSource.BLE_DEVICE -> "BLE_DEVICE"
                HealthDataPointSource.MANUAL -> "MANUAL"
            }
        }

        @JvmStatic
        fun sourceFromName(value: String): HealthDataPointSource {
            return when (value) {
                "MANUAL" -> HealthDataPointSource.MANUAL
                "HC_EXTERNAL" -> HealthDataPointSource.HC_EXTERNAL
                "BLE_DEVICE" -> HealthDataPointSource.BLE_DEVICE
                "MOBILE_DEVICE" -> HealthDataPointSource.MOBILE_DEVICE
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }
        }
    }
}
