/*
 * Stores and reads burnt-calories history rows in the BurntCaloriesHistory table through a
 * RoomDatabase, implementing HealthHistoryDao. Every write runs in performSuspending as a write
 * transaction, and every read runs read-only without a transaction. Three adapters turn an entity
 * into a row with the same seven-column binding: times become text through formatOffsetDateTime,
 * the synced flag becomes 1 or 0, and the source enum becomes its constant name. Reads undo each
 * step with parseOffsetDateTime and sourceFromDbValue. Besides whole-entity inserts and upserts,
 * two narrower updates change either the finish time and calories, or the synced flag and
 * health_connect_id, of the row with a given record_id.
 */
package app.health.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.entities.BurntCaloriesHistoryEntity
import java.time.OffsetDateTime

/**
 * The only state is the database and the two adapters built at construction. Each query method
 * prepares its own statement and closes it within the call.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
internal class BurntCaloriesDaoImpl(private val __db: RoomDatabase) : HealthHistoryDao {
  /**
   * This adapter is used by insert. Because of INSERT OR IGNORE, a row that would break a unique
   * or primary-key constraint is dropped without error, and the stored row stays as it was.
   */
  private val __insertAdapterOfBurntCaloriesHistoryEntity:
      EntityInsertAdapter<BurntCaloriesHistoryEntity> =
      object : EntityInsertAdapter<BurntCaloriesHistoryEntity>() {
        protected override fun createQuery(): String =
            "INSERT OR IGNORE INTO `BurntCaloriesHistory` (`record_id`,`started_at`,`calories`,`finished_at`,`synced`,`source`,`health_connect_id`) VALUES (?,?,?,?,?,?,?)"

        // Placeholders 1 to 7 follow the column list in createQuery, so a new column has to go
        // into both at the same position.
        protected override fun bind(statement: SQLiteStatement, entity: BurntCaloriesHistoryEntity) {
          statement.bindText(1, entity.recordId)
          // A start time that formats to null is stored as SQL NULL. getAll and getBetween later
          // throw on such a row because they require a start time.
          val _tmp: String? = formatOffsetDateTime(entity.startedAt)
          if (_tmp == null) {
            statement.bindNull(2)
          } else {
            statement.bindText(2, _tmp)
          }
          // The Int is widened to Long for binding and read back with toInt, so any Int value
          // round-trips exactly.
          statement.bindLong(3, entity.calories.toLong())
          val _tmp_1: String? = formatOffsetDateTime(entity.finishedAt)
          if (_tmp_1 == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmp_1)
          }
          // Stored as 1 or 0. The readers below treat any non-zero value as true.
          val _tmp_2: Int = if (entity.isSynced) 1 else 0
          statement.bindLong(5, _tmp_2.toLong())
          // Stored as the enum constant name. sourceFromDbValue must accept every string produced
          // here, or reads of this row fail.
          statement.bindText(6, sourceToDbValue(entity.source))
          val _tmp_3: String? = entity.healthConnectId
          if (_tmp_3 == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmp_3)
          }
        }
      }

  /**
   * The insert-then-update pair built in init. Only updateAllSyncedStatuses uses it.
   */
  private val __upsertAdapterOfBurntCaloriesHistoryEntity:
      EntityUpsertAdapter<BurntCaloriesHistoryEntity>

  init {
    // Unlike the field adapter, this insert has no OR IGNORE. A conflicting insert therefore
    // raises the constraint error that EntityUpsertAdapter catches before running the update
    // below.
    val _insertAdapter =
        object : EntityInsertAdapter<BurntCaloriesHistoryEntity>() {
          protected override fun createQuery(): String =
              "INSERT INTO `BurntCaloriesHistory` (`record_id`,`started_at`,`calories`,`finished_at`,`synced`,`source`,`health_connect_id`) VALUES (?,?,?,?,?,?,?)"

          protected override fun bind(statement: SQLiteStatement, entity: BurntCaloriesHistoryEntity) {
            statement.bindText(1, entity.recordId)
            val _tmp: String? = formatOffsetDateTime(entity.startedAt)
            if (_tmp == null) {
              statement.bindNull(2)
            } else {
              statement.bindText(2, _tmp)
            }
            statement.bindLong(3, entity.calories.toLong())
            val _tmp_1: String? = formatOffsetDateTime(entity.finishedAt)
            if (_tmp_1 == null) {
              statement.bindNull(4)
            } else {
              statement.bindText(4, _tmp_1)
            }
            val _tmp_2: Int = if (entity.isSynced) 1 else 0
            statement.bindLong(5, _tmp_2.toLong())
            statement.bindText(6, sourceToDbValue(entity.source))
            val _tmp_3: String? = entity.healthConnectId
            if (_tmp_3 == null) {
              statement.bindNull(7)
            } else {
              statement.bindText(7, _tmp_3)
            }
          }
        }
    val _updateAdapter =
        object : EntityDeleteOrUpdateAdapter<BurntCaloriesHistoryEntity>() {
          // Matches the row by record_id and rewrites every column, including record_id itself
          // with the same value, so the stored row takes on all of the entity's fields.
          protected override fun createQuery(): String =
              "UPDATE `BurntCaloriesHistory` SET `record_id` = ?,`started_at` = ?,`calories` = ?,`finished_at` = ?,`synced` = ?,`source` = ?,`health_connect_id` = ? WHERE `record_id` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: BurntCaloriesHistoryEntity) {
            statement.bindText(1, entity.recordId)
            val _tmp: String? = formatOffsetDateTime(entity.startedAt)
            if (_tmp == null) {
              statement.bindNull(2)
            } else {
              statement.bindText(2, _tmp)
            }
            statement.bindLong(3, entity.calories.toLong())
            val _tmp_1: String? = formatOffsetDateTime(entity.finishedAt)
            if (_tmp_1 == null) {
              statement.bindNull(4)
            } else {
              statement.bindText(4, _tmp_1)
            }
            val _tmp_2: Int = if (entity.isSynced) 1 else 0
            statement.bindLong(5, _tmp_2.toLong())
            statement.bindText(6, sourceToDbValue(entity.source))
            val _tmp_3: String? = entity.healthConnectId
            if (_tmp_3 == null) {
              statement.bindNull(7)
            } else {
              statement.bindText(7, _tmp_3)
            }
            // Placeholder 8 is the WHERE key. Binding the entity's own recordId means an upsert
            // always targets the row with that id.
            statement.bindText(8, entity.recordId)
          }
        }
    this.__upsertAdapterOfBurntCaloriesHistoryEntity = EntityUpsertAdapter<BurntCaloriesHistoryEntity>(_insertAdapter,
        _updateAdapter)
  }

  /**
   * A duplicate is skipped silently by OR IGNORE, so the caller gets no sign that nothing was
   * written.
   */
  public override suspend fun insert(entity: BurntCaloriesHistoryEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfBurntCaloriesHistoryEntity.insert(_connection, entity)
  }

  /**
   * Sets finished_at and calories on the row whose record_id equals sessionId and returns nothing.
   * started_at, synced, source and health_connect_id are left as they are.
   */
  public override suspend fun getBySessionId(sessionId: String, finishedAt: OffsetDateTime, calories: Int): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "UPDATE OR ABORT BurntCaloriesHistory SET finished_at = ?, calories = ? WHERE record_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // If the finish time formats to null, the row gets a NULL finished_at, and later reads throw
      // on it.
      val _tmp: String? = formatOffsetDateTime(finishedAt)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      _argIndex = 2
      _stmt.bindLong(_argIndex, calories.toLong())
      _argIndex = 3
      _stmt.bindText(_argIndex, sessionId)
      // The update runs once and the affected-row count is not checked. A sessionId that matches
      // no row changes nothing and raises no error.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets synced to 1 and stores healthConnectId for one record_id. After this, the row no longer
   * appears in getAll, which returns only rows with synced = 0. An unknown recordId updates
   * nothing.
   */
  public override suspend fun markSynced(recordId: String, healthConnectId: String): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "UPDATE OR ABORT BurntCaloriesHistory SET synced = 1, health_connect_id = ? WHERE record_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, healthConnectId)
      _argIndex = 2
      _stmt.bindText(_argIndex, recordId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns only rows that are not yet synced, not every row. The list is empty when none match,
   * and its order is whatever SQLite yields, since there is no ORDER BY.
   */
  public override suspend fun getAll(): List<BurntCaloriesHistoryEntity> {
    val _sql: String = "SELECT * FROM BurntCaloriesHistory WHERE synced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name because the query uses SELECT *. A renamed or
        // missing column throws before any row is read.
        val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfFinishedAt: Int = getColumnIndexOrThrow(_stmt, "finished_at")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "synced")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfHealthConnectId: Int = getColumnIndexOrThrow(_stmt, "health_connect_id")
        val _result: MutableList<BurntCaloriesHistoryEntity> = mutableListOf<BurntCaloriesHistoryEntity>()
        // step returns false after the last row, which ends the loop.
        while (_stmt.step()) {
          val _item: BurntCaloriesHistoryEntity
          val _tmpRecordId: String
          _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
          val _tmpStartedAt: OffsetDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartedAt)
          }
          val _tmp_1: OffsetDateTime? = parseOffsetDateTime(_tmp)
          // If parseOffsetDateTime yields null, error() throws IllegalStateException and the whole
          // list is lost, not just this row.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          } else {
            _tmpStartedAt = _tmp_1
          }
          val _tmpCalories: Int
          // toInt truncates values beyond the Int range. Values written by this class come from
          // Int, so they fit.
          _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
          val _tmpFinishedAt: OffsetDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfFinishedAt)
          }
          val _tmp_3: OffsetDateTime? = parseOffsetDateTime(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          } else {
            _tmpFinishedAt = _tmp_3
          }
          val _tmpIsSynced: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          // Any non-zero value counts as synced. Because this query filters on synced = 0, the
          // result here is always false.
          _tmpIsSynced = _tmp_4 != 0
          val _tmpSource: HealthDataPointSource
          // An unrecognised source string throws IllegalArgumentException and ends the read.
          _tmpSource = sourceFromDbValue(_stmt.getText(_columnIndexOfSource))
          val _tmpHealthConnectId: String?
          if (_stmt.isNull(_columnIndexOfHealthConnectId)) {
            _tmpHealthConnectId = null
          } else {
            _tmpHealthConnectId = _stmt.getText(_columnIndexOfHealthConnectId)
          }
          _item = BurntCaloriesHistoryEntity(recordId = _tmpRecordId, startedAt = _tmpStartedAt, calories = _tmpCalories,
              finishedAt = _tmpFinishedAt, isSynced = _tmpIsSynced, source = _tmpSource, healthConnectId
              = _tmpHealthConnectId)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when error() or the source conversion
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Upserts every entry in one write transaction. Each entity is inserted, or, if its insert hits
   * the key constraint, the row with its record_id is overwritten with all of the entity's fields,
   * not only the synced flag. An empty list writes nothing.
   */
  public override suspend fun updateAllSyncedStatuses(entries: List<BurntCaloriesHistoryEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfBurntCaloriesHistoryEntity.upsert(_connection, entries)
  }

  /**
   * Removes every row, whether synced or not.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM BurntCaloriesHistory"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns rows that lie wholly inside [start, end], synced or not. For start 10:00 and end
   * 11:00, a row from 10:15 to 10:45 is returned, but one from 09:50 to 10:20 is not.
   */
  public override suspend fun getBetween(start: OffsetDateTime, end: OffsetDateTime):
      List<BurntCaloriesHistoryEntity> {
    // The bounds are compared with the stored values as strings, not as instants. The range
    // therefore holds only as far as the formatted text sorts in time order.
    val _sql: String = "SELECT * FROM BurntCaloriesHistory WHERE started_at >= ? AND finished_at <= ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String? = formatOffsetDateTime(start)
        if (_tmp == null) {
          // A bound that formats to null is bound as NULL. Any comparison with NULL is not true,
          // so the query then returns an empty list.
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex = 2
        val _tmp_1: String? = formatOffsetDateTime(end)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _columnIndexOfFinishedAt: Int = getColumnIndexOrThrow(_stmt, "finished_at")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "synced")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfHealthConnectId: Int = getColumnIndexOrThrow(_stmt, "health_connect_id")
        val _result: MutableList<BurntCaloriesHistoryEntity> = mutableListOf<BurntCaloriesHistoryEntity>()
        while (_stmt.step()) {
          val _item: BurntCaloriesHistoryEntity
          val _tmpRecordId: String
          _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
          val _tmpStartedAt: OffsetDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfStartedAt)
          }
          val _tmp_3: OffsetDateTime? = parseOffsetDateTime(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          } else {
            _tmpStartedAt = _tmp_3
          }
          val _tmpCalories: Int
          _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
          val _tmpFinishedAt: OffsetDateTime
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfFinishedAt)
          }
          val _tmp_5: OffsetDateTime? = parseOffsetDateTime(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          } else {
            _tmpFinishedAt = _tmp_5
          }
          val _tmpIsSynced: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _tmpIsSynced = _tmp_6 != 0
          val _tmpSource: HealthDataPointSource
          _tmpSource = sourceFromDbValue(_stmt.getText(_columnIndexOfSource))
          val _tmpHealthConnectId: String?
          if (_stmt.isNull(_columnIndexOfHealthConnectId)) {
            _tmpHealthConnectId = null
          } else {
            _tmpHealthConnectId = _stmt.getText(_columnIndexOfHealthConnectId)
          }
          _item = BurntCaloriesHistoryEntity(recordId = _tmpRecordId, startedAt = _tmpStartedAt, calories = _tmpCalories,
              finishedAt = _tmpFinishedAt, isSynced = _tmpIsSynced, source = _tmpSource, healthConnectId
              = _tmpHealthConnectId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This when has no else branch. Adding a HealthDataPointSource constant stops the class
   * compiling until the new constant gets a string here, and that string must also be added to
   * sourceFromDbValue.
   */
  private fun sourceToDbValue(src: HealthDataPointSource): String = when (src) {
    HealthDataPointSource.BLE_DEVICE -> "BLE_DEVICE"

    HealthDataPointSource.MOBILE_DEVICE -> "MOBILE_DEVICE"

    HealthDataPointSource.MANUAL -> "MANUAL"

    HealthDataPointSource.HC_EXTERNAL -> "HC_EXTERNAL"
  }

  private companion object {
    /**
     * The inverse of sourceToDbValue. Matching is exact and case-sensitive, so any other string,
     * such as "ble_device", throws IllegalArgumentException naming the value.
     */
    internal fun sourceFromDbValue(value: String): HealthDataPointSource = when (value) {
      "BLE_DEVICE" -> HealthDataPointSource.BLE_DEVICE

      "MOBILE_DEVICE" -> HealthDataPointSource.MOBILE_DEVICE

      "MANUAL" -> HealthDataPointSource.MANUAL

      "HC_EXTERNAL" -> HealthDataPointSource.HC_EXTERNAL

      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }
  }
}
