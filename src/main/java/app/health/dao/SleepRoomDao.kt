/*
 * Implements HealthRecordDao2 on a Room database, with sleep sessions in SleepSessionDataPoint and
 * their stages in SleepStage. Writes go through two upsert adapters: each inserts a row and, on a
 * unique-constraint conflict, runs an UPDATE instead. Sessions are keyed by record_id, stages by
 * start_time plus session_id. Single-statement reads and writes run through performSuspending with
 * read-only and transaction flags. The multi-step defaults inherited from the interface run inside
 * performInTransactionSuspending. Enum columns hold constant names through the converter
 * functions, and loadStagesBySession fills a caller-built map from session id to stage list.
 */
package app.health.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.entities.SleepSessionDataPointEntity
import app.health.entities.SleepSessionWithStages
import app.health.entities.SleepStageEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.sleep.StageTypes
import healthdata.request.UpdateLocalDataRequest
import java.time.OffsetDateTime

class SleepRoomDao(database: RoomDatabase) : HealthRecordDao2 {
    /**
     * Every query, action object and transaction helper in this class runs against this database.
     */
    val __db: RoomDatabase = database
    /**
     * Upsert adapter for session rows; the helper actions below reach it through this instance.
     */
    val sessionInsertion: EntityUpsertAdapter<SleepSessionDataPointEntity> =
        EntityUpsertAdapter(
            object : EntityInsertAdapter<SleepSessionDataPointEntity>() {
                // Column order here fixes the bind indexes 1 to 6 used in bind.
                override fun createQuery(): String =
                    "INSERT INTO `SleepSessionDataPoint` (`record_id`,`health_connect_id`,`start_time`,`end_time`,`source`,`synced`) VALUES (?,?,?,?,?,?)"

                public override fun bind(
                    statement: SQLiteStatement,
                    entity: SleepSessionDataPointEntity
                ) {
                    statement.bindText(1, entity.recordId)
                    // health_connect_id may be absent, so a null id is stored as SQL NULL.
                    val _tmpHealthConnectId: String? = entity.healthConnectId
                    if (_tmpHealthConnectId == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, _tmpHealthConnectId)
                    }
                    // A time that formats to null is stored as NULL rather than failing the
                    // insert.
                    val _tmpStart: String? = formatOffsetDateTime(entity.startTime)
                    if (_tmpStart == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, _tmpStart)
                    }
                    val _tmpEnd: String? = formatOffsetDateTime(entity.endTime)
                    if (_tmpEnd == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpEnd)
                    }
                    // source is stored by constant name, so renaming an enum constant means
                    // matching rows no longer convert back.
                    statement.bindText(5, sourceToString(entity.source))
                    // SQLite has no boolean type, so synced is stored as 1 for true and 0 for
                    // false.
                    val _tmp: Int = if (entity.synced) 1 else 0
                    statement.bindLong(6, _tmp.toLong())
                }
            },
            object :
                EntityDeleteOrUpdateAdapter<SleepSessionDataPointEntity>() {
                // The update rewrites all six columns of the row that has the same record_id.
                override fun createQuery(): String =
                    "UPDATE `SleepSessionDataPoint` SET `record_id` = ?,`health_connect_id` = ?,`start_time` = ?,`end_time` = ?,`source` = ?,`synced` = ? WHERE `record_id` = ?"

                override fun bind(
                    statement: SQLiteStatement,
                    entity: SleepSessionDataPointEntity
                ) {
                    statement.bindText(1, entity.recordId)
                    val _tmpHealthConnectId: String? = entity.healthConnectId
                    if (_tmpHealthConnectId == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, _tmpHealthConnectId)
                    }
                    val _tmpStart: String? = formatOffsetDateTime(entity.startTime)
                    if (_tmpStart == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, _tmpStart)
                    }
                    val _tmpEnd: String? = formatOffsetDateTime(entity.endTime)
                    if (_tmpEnd == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpEnd)
                    }
                    statement.bindText(5, sourceToString(entity.source))
                    val _tmp: Int = if (entity.synced) 1 else 0
                    statement.bindLong(6, _tmp.toLong())
                    // Index 7 repeats record_id for the WHERE clause, so the update changes only
                    // the row that has this entity's id.
                    statement.bindText(7, entity.recordId)
                }
            }
        )
    /**
     * Upsert adapter for stage rows, where a stage is identified by its session_id together with
     * its start_time.
     */
    val stageInsertion: EntityUpsertAdapter<SleepStageEntity> = EntityUpsertAdapter(
        object : EntityInsertAdapter<SleepStageEntity>() {
            override fun createQuery(): String =
                "INSERT INTO `SleepStage` (`session_id`,`start_time`,`end_time`,`stage_type`) VALUES (?,?,?,?)"

            public override fun bind(statement: SQLiteStatement, entity: SleepStageEntity) {
                statement.bindText(1, entity.sessionId)
                val _tmpStartTime: String? = formatOffsetDateTime(entity.startTime)
                if (_tmpStartTime == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpStartTime)
                }
                val _tmpEndTime: String? = formatOffsetDateTime(entity.endTime)
                if (_tmpEndTime == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpEndTime)
                }
                // Stage types are stored through stageTypeToString and read back by
                // stageTypeFromString, which must stay symmetric.
                statement.bindText(4, stageTypeToString(entity.stage))
            }
        },
        object : EntityDeleteOrUpdateAdapter<SleepStageEntity>() {
            // Parameters 5 and 6 locate the existing stage, so a stage with a new start_time is
            // never updated in place by this query.
            override fun createQuery(): String =
                "UPDATE `SleepStage` SET `session_id` = ?,`start_time` = ?,`end_time` = ?,`stage_type` = ? WHERE `start_time` = ? AND `session_id` = ?"

            override fun bind(statement: SQLiteStatement, entity: SleepStageEntity) {
                statement.bindText(1, entity.sessionId)
                val _tmpStartTime: String? = formatOffsetDateTime(entity.startTime)
                if (_tmpStartTime == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpStartTime)
                }
                val _tmpEndTime: String? = formatOffsetDateTime(entity.endTime)
                if (_tmpEndTime == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpEndTime)
                }
                statement.bindText(4, stageTypeToString(entity.stage))
                // start_time is formatted a second time for the WHERE clause. If it formats to
                // null, start_time = NULL is never true and the update changes nothing.
                val _tmpStartTime_1: String? = formatOffsetDateTime(entity.startTime)
                if (_tmpStartTime_1 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpStartTime_1)
                }
                statement.bindText(6, entity.sessionId)
            }
        }
    )

    /**
     * Static converters between enums and the text stored in source and stage_type columns.
     */
    companion object {
        @JvmStatic
        fun sourceToString(source: HealthDataPointSource): String = when (source) {
            HealthDataPointSource.HC_EXTERNAL -> "HC_EXTERNAL"
            HealthDataPointSource.MOBILE_DEVICE -> "MOBILE_DEVICE"
            HealthDataPointSource.BLE_DEVICE -> "BLE_DEVICE"
            HealthDataPointSource.MANUAL -> "MANUAL"
        }

        @JvmStatic
        fun sourceFromString(value: String): HealthDataPointSource = when (value) {
            "MANUAL" -> HealthDataPointSource.MANUAL
            "HC_EXTERNAL" -> HealthDataPointSource.HC_EXTERNAL
            "BLE_DEVICE" -> HealthDataPointSource.BLE_DEVICE
            "MOBILE_DEVICE" -> HealthDataPointSource.MOBILE_DEVICE
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }

        @JvmStatic
        fun stageTypeFromString(value: String): StageTypes = when (value) {
            "STAGE_TYPE_DEEP" -> StageTypes.STAGE_TYPE_DEEP
            "STAGE_TYPE_AWAKE" -> StageTypes.STAGE_TYPE_AWAKE
            "STAGE_TYPE_LIGHT" -> StageTypes.STAGE_TYPE_LIGHT
            "STAGE_TYPE_AWAKE_IN_BED" -> StageTypes.STAGE_TYPE_AWAKE_IN_BED
            "STAGE_TYPE_REM" -> StageTypes.STAGE_TYPE_REM
            "STAGE_TYPE_OUT_OF_BED" -> StageTypes.STAGE_TYPE_OUT_OF_BED
            "STAGE_TYPE_UNKNOWN" -> StageTypes.STAGE_TYPE_UNKNOWN
            "STAGE_TYPE_SLEEPING" -> StageTypes.STAGE_TYPE_SLEEPING
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }
    }

    /**
     * Unlike the other converters, this is an instance member; stageInsertion's bind methods call
     * it on this DAO.
     */
    fun stageTypeToString(stage: StageTypes): String = when (stage) {
        StageTypes.STAGE_TYPE_UNKNOWN -> "STAGE_TYPE_UNKNOWN"
        StageTypes.STAGE_TYPE_AWAKE -> "STAGE_TYPE_AWAKE"
        StageTypes.STAGE_TYPE_SLEEPING -> "STAGE_TYPE_SLEEPING"
        StageTypes.STAGE_TYPE_OUT_OF_BED -> "STAGE_TYPE_OUT_OF_BED"
        StageTypes.STAGE_TYPE_LIGHT -> "STAGE_TYPE_LIGHT"
        StageTypes.STAGE_TYPE_DEEP -> "STAGE_TYPE_DEEP"
        StageTypes.STAGE_TYPE_REM -> "STAGE_TYPE_REM"
        StageTypes.STAGE_TYPE_AWAKE_IN_BED -> "STAGE_TYPE_AWAKE_IN_BED"
    }

    /**
     * Runs the range query read-only and without a transaction of its own.
     */
    override suspend fun getRecordsBetween(
        start: OffsetDateTime,
        end: OffsetDateTime
    ): List<SleepSessionWithStages> = performSuspending(__db, true, false,
        SleepSessionQuery2(start, end, this)
    )

    /**
     * Runs the same query object as getRecordsBetween, so both return the same rows for equal
     * arguments.
     */
    override suspend fun getSleepSessionsByTimeRange(
        startTime: OffsetDateTime,
        endTime: OffsetDateTime
    ): List<SleepSessionWithStages> = performSuspending(__db, true, false,
        SleepSessionQuery2(startTime, endTime, this)
    )

    /**
     * Only SleepSessionDataPoint is named in this statement; the finally block closes the
     * statement even if step throws.
     */
    override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM SleepSessionDataPoint")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Runs the interface's default steps in one transaction, so they commit or roll back together.
     */
    override suspend fun replaceRecords(sessions: List<SleepSessionWithStages>): Unit =
        performInTransactionSuspending(__db) { super.replaceRecords(sessions) }

    override suspend fun deleteBetween(start: OffsetDateTime, end: OffsetDateTime): Unit =
        performSuspending(__db, false, true, SleepSessionDeleter(start, end))

    /**
     * The list is copied into an ArrayList before it goes to BulkWriteAction.
     */
    override suspend fun insertStages(stages: List<SleepStageEntity>): Unit = performSuspending(__db, false, true,
        BulkWriteAction(this, ArrayList(stages))
    )

    /**
     * Wrapped in a transaction, so a failure inside the default reconcile undoes its earlier
     * writes.
     */
    override suspend fun reconcileRecords(records: List<SleepSessionWithStages>): Unit =
        performInTransactionSuspending(__db) { super.reconcileRecords(records) }

    override suspend fun updateEntries(entries: List<UpdateLocalDataRequest>): Unit =
        performInTransactionSuspending(__db) { super.updateEntries(entries) }

    override suspend fun insertAll(records: List<SleepSessionDataPointEntity>): Unit = performSuspending(__db, false, true,
        SleepInsertListAction(this, ArrayList(records))
    )

    /**
     * SleepSessionSyncUpdateAction takes hcId before recordId, the reverse of this method's
     * parameters; keep that order if either side changes.
     */
    override suspend fun updateHealthConnectId(recordId: String, hcId: String): Unit = performSuspending(__db,
        false, true, SleepSessionSyncUpdateAction(hcId, recordId)
    )

    override suspend fun deleteBySource(source: HealthDataPointSource): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM SleepSessionDataPoint WHERE source = ?")
        try {
            // The bound text comes from sourceToString, so it has the same form that the insert
            // adapter stored.
            _stmt.bindText(1, sourceToString(source))
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns what SleepSessionQuery selects, read-only and without a transaction of its own.
     */
    override suspend fun getUnsynced(): List<SleepSessionWithStages> = performSuspending(__db, true, false,
        SleepSessionQuery(this)
    )

    /**
     * One placeholder is built per id. For example, {"a","b"} gives "… NOT IN (?,?)". An empty set
     * gives "NOT IN ()", which SQLite treats as true for every row, so all sessions are deleted.
     */
    override suspend fun deleteNotIn(ids: Set<String>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM SleepSessionDataPoint WHERE record_id NOT IN (")
        appendPlaceholders(_stringBuilder, ids.size)
        _stringBuilder.append(")")
        return performSuspending(__db, false, true, StringSetBinder(_stringBuilder.toString(), ids))
    }

    /**
     * With an empty set, the clause is "IN ()", which matches no row, so nothing is deleted.
     */
    override suspend fun deleteByRecordIds(recordIds: Set<String>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM SleepSessionDataPoint WHERE record_id IN (")
        appendPlaceholders(_stringBuilder, recordIds.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(__db, false, true, StringSetBinder(_sql, recordIds))
    }

    /**
     * Fills the lists already in map with stage rows whose session_id is one of its keys. Keys the
     * caller did not put in the map are never loaded.
     */
    fun loadStagesBySession(connection: SQLiteConnection, map: ArrayMap<String, MutableList<SleepStageEntity>>) {
        val _keySet: Set<String> = map.keys
        if (_keySet.isEmpty()) return
        // Too many keys for a single IN clause: fetch the relation in chunks
        if (map.size > 999) {
            // The true flag tells recursiveFetchArrayMap that each key maps to a list, not a
            // single item.
            recursiveFetchArrayMap(map, true, RelationMapFillFunction(this, connection))
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `session_id`,`start_time`,`end_time`,`stage_type` FROM `SleepStage` WHERE `session_id` IN (")
        appendPlaceholders(_stringBuilder, _keySet.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        // SQLite bind indexes start at 1. For keys s1 and s2 the SQL ends "IN (?,?)", with s1
        // bound at 1 and s2 at 2.
        var _argIndex: Int = 1
        for (_item: String in _keySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        _stmt.use { _stmt1 ->
            val _itemKeyIndex: Int = getColumnIndex(_stmt1, "session_id")
            // If the result has no session_id column, the method returns and every list stays as
            // it was.
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt1.step()) {
                val _tmpKey: String = _stmt1.getText(_itemKeyIndex)
                // Rows whose session_id is not a key in the map are skipped.
                val _tmpRelation: MutableList<SleepStageEntity>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: SleepStageEntity
                    // Fields are read by position 0 to 3, which must match the column order in the
                    // SELECT above.
                    val _tmpSessionId: String = _stmt1.getText(0)
                    val _tmpStartTime: OffsetDateTime?
                    val _tmp: String? = if (_stmt1.isNull(1)) null else _stmt1.getText(1)
                    _tmpStartTime = parseOffsetDateTime(_tmp)
                    // A NULL start_time, or one that parses to null, throws instead of being
                    // skipped, so one bad row fails the whole load.
                    if (_tmpStartTime == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                    } else {
                        val _tmpEndTime: OffsetDateTime?
                        val _tmp_1: String? = if (_stmt1.isNull(2)) null else _stmt1.getText(2)
                        _tmpEndTime = parseOffsetDateTime(_tmp_1)
                        if (_tmpEndTime == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                        } else {
                            // A stage_type outside the known names throws through
                            // stageTypeFromString.
                            val _tmpStage: StageTypes = stageTypeFromString(_stmt1.getText(3))
                            _item_1 = SleepStageEntity(_tmpSessionId, _tmpStartTime, _tmpEndTime,
                                _tmpStage
                            )
                            // Stages are appended in the order the cursor returns them, since the
                            // SELECT has no ORDER BY.
                            _tmpRelation.add(_item_1)
                        }
                    }
                }
            }
        }
    }
}
