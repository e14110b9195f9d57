/*
 * Maps NutritionHistoryEntity objects to and from NutritionHistory rows on a Room database. The
 * constructor builds three statement adapters: an insert that skips conflicting rows, an update
 * that only changes sync fields, and an upsert that pairs a plain insert with a full-row update.
 * Every method runs its SQL through performSuspending; writes run in a transaction, reads run
 * read-only without one. Writes bind ten columns in a fixed order, turning timestamps into text
 * with formatOffsetDateTime and enums into their constant names; reads reverse this with
 * parseOffsetDateTime and the companion's string-to-enum functions, which throw on unknown text.
 */
package app.health.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.entities.NutritionHistoryEntity
import app.health.entities.UpdateSyncStatusRequest
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthmetrics.local.entities.NutritionHistoryEntitySyncStatus
import java.time.OffsetDateTime

public class NutritionHistoryDaoImpl(
  __db: RoomDatabase,
) : NutritionHistoryDao {
  /**
   * The database every method passes to performSuspending; all statements run on connections it
   * hands out.
   */
  public val __db: RoomDatabase

  /**
   * Used by insertAll; OR IGNORE makes SQLite skip a row that breaks a constraint instead of
   * failing the whole batch.
   */
  public val __insertAdapterOfNutritionHistoryEntity: EntityInsertAdapter<NutritionHistoryEntity>

  /**
   * Used by updateSyncedStatuses; it writes only record_id, health_connect_id and syncStatus, so
   * every other column keeps its stored value.
   */
  public val __updateAdapterOfUpdateSyncStatusRequest: EntityDeleteOrUpdateAdapter<UpdateSyncStatusRequest>

  /**
   * Used by upsertMany; built from an insert adapter and an update adapter keyed on record_id.
   */
  public val __upsertionAdapterOfNutritionHistoryEntity: EntityUpsertAdapter<NutritionHistoryEntity>

  /**
   * Each adapter is a val assigned once here, so the methods below can rely on it existing when
   * they run.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfNutritionHistoryEntity = object : EntityInsertAdapter<NutritionHistoryEntity>() {
      // The column order here fixes the placeholder positions; bind must use the same order, 1
      // through 10.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `NutritionHistory` (`record_id`,`timestamp`,`fats`,`carbs`,`proteins`,`calories`,`dish_name`,`syncStatus`,`source`,`health_connect_id`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Nullable columns get bindNull rather than a value. For example, an entity with fats = null
      // and carbs = 12.5 binds NULL at position 3 and 12.5 at position 4.
      protected override fun bind(statement: SQLiteStatement, entity: NutritionHistoryEntity) {
        statement.bindText(1, entity.recordId)
        // Stored as text so that reads can rebuild it with parseOffsetDateTime; if the formatter
        // returns null, the column gets NULL.
        val _tmp: String? = formatOffsetDateTime(entity.timestamp)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        if (entity.fats == null) {
          statement.bindNull(3)
        } else {
          statement.bindDouble(3, entity.fats)
        }
        if (entity.carbs == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, entity.carbs)
        }
        if (entity.proteins == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, entity.proteins)
        }
        // The Int calories are widened to Long because SQLiteStatement only binds integers as
        // Long.
        statement.bindLong(6, entity.calories.toLong())
        statement.bindText(7, entity.dishName)
        // Enums are stored by constant name, for example SYNCED as "SYNCED", which the companion's
        // stringToEnum functions read back.
        statement.bindText(8, __NutritionHistoryEntitySyncStatus_enumToString(entity.syncStatus))
        statement.bindText(9, __HealthDataPointSource_enumToString(entity.source))
        val _tmpHealthConnectId: String? = entity.healthConnectId
        if (_tmpHealthConnectId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpHealthConnectId)
        }
      }
    }
    this.__updateAdapterOfUpdateSyncStatusRequest = object : EntityDeleteOrUpdateAdapter<UpdateSyncStatusRequest>() {
      // OR ABORT makes a constraint error stop this statement and raise an error. The WHERE clause
      // matches on the same record_id that the SET clause writes.
      protected override fun createQuery(): String = "UPDATE OR ABORT `NutritionHistory` SET `record_id` = ?,`health_connect_id` = ?,`syncStatus` = ? WHERE `record_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UpdateSyncStatusRequest) {
        // recordId goes to both position 1 and position 4, so record_id is rewritten with its own
        // value. A request for "r1" sets record_id to "r1" WHERE record_id = "r1".
        statement.bindText(1, entity.recordId)
        val _tmpHealthConnectId: String? = entity.healthConnectId
        if (_tmpHealthConnectId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpHealthConnectId)
        }
        statement.bindText(3, __NutritionHistoryEntitySyncStatus_enumToString(entity.syncStatus))
        statement.bindText(4, entity.recordId)
      }
    }
    // This insert has no OR IGNORE, so a duplicate key raises a constraint error. Room's
    // EntityUpsertAdapter catches that error and runs the update adapter below for the same
    // entity.
    this.__upsertionAdapterOfNutritionHistoryEntity = EntityUpsertAdapter<NutritionHistoryEntity>(object : EntityInsertAdapter<NutritionHistoryEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `NutritionHistory` (`record_id`,`timestamp`,`fats`,`carbs`,`proteins`,`calories`,`dish_name`,`syncStatus`,`source`,`health_connect_id`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: NutritionHistoryEntity) {
        statement.bindText(1, entity.recordId)
        val _tmp: String? = formatOffsetDateTime(entity.timestamp)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        if (entity.fats == null) {
          statement.bindNull(3)
        } else {
          statement.bindDouble(3, entity.fats)
        }
        if (entity.carbs == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, entity.carbs)
        }
        if (entity.proteins == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, entity.proteins)
        }
        statement.bindLong(6, entity.calories.toLong())
        statement.bindText(7, entity.dishName)
        statement.bindText(8, __NutritionHistoryEntitySyncStatus_enumToString(entity.syncStatus))
        statement.bindText(9, __HealthDataPointSource_enumToString(entity.source))
        val _tmpHealthConnectId: String? = entity.healthConnectId
        if (_tmpHealthConnectId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpHealthConnectId)
        }
      }
    },
        object : EntityDeleteOrUpdateAdapter<NutritionHistoryEntity>() {
          // The fallback for the upsert; it rewrites all ten columns of the row whose record_id
          // matches.
          protected override fun createQuery(): String = "UPDATE `NutritionHistory` SET `record_id` = ?,`timestamp` = ?,`fats` = ?,`carbs` = ?,`proteins` = ?,`calories` = ?,`dish_name` = ?,`syncStatus` = ?,`source` = ?,`health_connect_id` = ? WHERE `record_id` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: NutritionHistoryEntity) {
            statement.bindText(1, entity.recordId)
            val _tmp: String? = formatOffsetDateTime(entity.timestamp)
            if (_tmp == null) {
              statement.bindNull(2)
            } else {
              statement.bindText(2, _tmp)
            }
            if (entity.fats == null) {
              statement.bindNull(3)
            } else {
              statement.bindDouble(3, entity.fats)
            }
            if (entity.carbs == null) {
              statement.bindNull(4)
            } else {
              statement.bindDouble(4, entity.carbs)
            }
            if (entity.proteins == null) {
              statement.bindNull(5)
            } else {
              statement.bindDouble(5, entity.proteins)
            }
            statement.bindLong(6, entity.calories.toLong())
            statement.bindText(7, entity.dishName)
            statement.bindText(8, __NutritionHistoryEntitySyncStatus_enumToString(entity.syncStatus))
            statement.bindText(9, __HealthDataPointSource_enumToString(entity.source))
            val _tmpHealthConnectId: String? = entity.healthConnectId
            if (_tmpHealthConnectId == null) {
              statement.bindNull(10)
            } else {
              statement.bindText(10, _tmpHealthConnectId)
            }
            // Position 11 is the WHERE key; it is the same recordId as position 1, so an upsert
            // never changes a row's key.
            statement.bindText(11, entity.recordId)
          }
        })
  }

  /**
   * The whole list is inserted in one write transaction; rows skipped by OR IGNORE do not stop the
   * rest of the batch.
   */
  public override suspend fun insertAll(entries: ArrayList<NutritionHistoryEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfNutritionHistoryEntity.insertAndReturnIdsList(_connection, entries)
      }

  /**
   * Removes every row in the table; MultiActionFunction with id 0 runs the same statement on a
   * connection it is handed.
   */
  public override suspend fun deleteAll() {
    // The delete runs in a write transaction.
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM NutritionHistory")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * handleMultiple runs the UPDATE once for each request inside one transaction; a request whose
   * record_id matches no row changes nothing.
   */
  public override suspend fun updateSyncedStatuses(records: List<UpdateSyncStatusRequest>) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfUpdateSyncStatusRequest.handleMultiple(_connection, records)
    }
  }

  /**
   * Returns rows whose stored timestamp text sorts before the formatted dateTime. It runs
   * read-only and outside a transaction.
   */
  public override suspend fun getBefore(dateTime: OffsetDateTime): List<NutritionHistoryEntity> {
    val _sql: String = "SELECT * FROM NutritionHistory WHERE timestamp < ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The index moves past each bound parameter; this query has only one placeholder.
        var _argIndex: Int = 1
        val _tmp: String? = formatOffsetDateTime(dateTime)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex++
        buildList {
                // Column positions are looked up by name once, before the loop;
                // getColumnIndexOrThrow throws if the result has no such column.
                val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfFats: Int = getColumnIndexOrThrow(_stmt, "fats")
                val _columnIndexOfCarbs: Int = getColumnIndexOrThrow(_stmt, "carbs")
                val _columnIndexOfProteins: Int = getColumnIndexOrThrow(_stmt, "proteins")
                val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
                val _columnIndexOfDishName: Int = getColumnIndexOrThrow(_stmt, "dish_name")
                val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
                val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
                val _columnIndexOfHealthConnectId: Int = getColumnIndexOrThrow(_stmt, "health_connect_id")
                // Each step() moves to the next row and returns false after the last one; an empty
                // result gives an empty list.
                while (_stmt.step()) {
                  val _item: NutritionHistoryEntity
                  val _tmpRecordId: String
                  _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
                  val _tmpTimestamp: OffsetDateTime?
                  val _tmp_1: String?
                  if (_stmt.isNull(_columnIndexOfTimestamp)) {
                    _tmp_1 = null
                  } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfTimestamp)
                  }
                  // A NULL timestamp, or text that parses to null, throws via error() and ends the
                  // whole read, because the entity needs a non-null timestamp.
                  _tmpTimestamp = parseOffsetDateTime(_tmp_1)
                  if (_tmpTimestamp == null) {
                    error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                  }
                  val _tmpFats: Double?
                  if (_stmt.isNull(_columnIndexOfFats)) {
                    _tmpFats = null
                  } else {
                    _tmpFats = _stmt.getDouble(_columnIndexOfFats)
                  }
                  val _tmpCarbs: Double?
                  if (_stmt.isNull(_columnIndexOfCarbs)) {
                    _tmpCarbs = null
                  } else {
                    _tmpCarbs = _stmt.getDouble(_columnIndexOfCarbs)
                  }
                  val _tmpProteins: Double?
                  if (_stmt.isNull(_columnIndexOfProteins)) {
                    _tmpProteins = null
                  } else {
                    _tmpProteins = _stmt.getDouble(_columnIndexOfProteins)
                  }
                  val _tmpCalories: Int
                  // toInt keeps only the low 32 bits: a stored 5,000,000,000 would come back as
                  // 705,032,704.
                  _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
                  val _tmpDishName: String
                  _tmpDishName = _stmt.getText(_columnIndexOfDishName)
                  val _tmpSyncStatus: NutritionHistoryEntitySyncStatus
                  val _tmp_2: String
                  _tmp_2 = _stmt.getText(_columnIndexOfSyncStatus)
                  // Text that is not one of the four constant names throws
                  // IllegalArgumentException from the companion and ends the read.
                  _tmpSyncStatus = __NutritionHistoryEntitySyncStatus_stringToEnum(_tmp_2)
                  val _tmpSource: HealthDataPointSource
                  val _tmp_3: String
                  _tmp_3 = _stmt.getText(_columnIndexOfSource)
                  _tmpSource = __HealthDataPointSource_stringToEnum(_tmp_3)
                  val _tmpHealthConnectId: String?
                  if (_stmt.isNull(_columnIndexOfHealthConnectId)) {
                    _tmpHealthConnectId = null
                  } else {
                    _tmpHealthConnectId = _stmt.getText(_columnIndexOfHealthConnectId)
                  }
                  _item =
                      NutritionHistoryEntity(recordId = _tmpRecordId, timestamp = _tmpTimestamp,
                          fats = _tmpFats, carbs = _tmpCarbs, proteins = _tmpProteins, calories =
                          _tmpCalories, dishName = _tmpDishName, syncStatus = _tmpSyncStatus, source =
                          _tmpSource, healthConnectId = _tmpHealthConnectId)
                  add(_item)
                }
              }
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun upsertMany(values: ArrayList<NutritionHistoryEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
        __upsertionAdapterOfNutritionHistoryEntity.upsert(_connection, values)
      }

  /**
   * Uses BETWEEN, so both bounds are inclusive on the stored text: with a start of 08:00 and an
   * end of 09:00, a row at exactly 09:00 is returned.
   */
  public override suspend fun getBetween(start: OffsetDateTime, end: OffsetDateTime):
      List<NutritionHistoryEntity> {
    val _sql: String = "SELECT * FROM NutritionHistory WHERE timestamp BETWEEN ? AND ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Start is bound at position 1 and end at position 2, matching the order of the two
        // placeholders in BETWEEN.
        var _argIndex: Int = 1
        val _tmp: String? = formatOffsetDateTime(start)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex++
        val _tmp_1: String? = formatOffsetDateTime(end)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        _argIndex++
        buildList {
                val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfFats: Int = getColumnIndexOrThrow(_stmt, "fats")
                val _columnIndexOfCarbs: Int = getColumnIndexOrThrow(_stmt, "carbs")
                val _columnIndexOfProteins: Int = getColumnIndexOrThrow(_stmt, "proteins")
                val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
                val _columnIndexOfDishName: Int = getColumnIndexOrThrow(_stmt, "dish_name")
                val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
                val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
                val _columnIndexOfHealthConnectId: Int = getColumnIndexOrThrow(_stmt, "health_connect_id")
                while (_stmt.step()) {
                  val _item: NutritionHistoryEntity
                  val _tmpRecordId: String
                  _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
                  val _tmpTimestamp: OffsetDateTime?
                  val _tmp_2: String?
                  if (_stmt.isNull(_columnIndexOfTimestamp)) {
                    _tmp_2 = null
                  } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfTimestamp)
                  }
                  _tmpTimestamp = parseOffsetDateTime(_tmp_2)
                  if (_tmpTimestamp == null) {
                    error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                  }
                  val _tmpFats: Double?
                  if (_stmt.isNull(_columnIndexOfFats)) {
                    _tmpFats = null
                  } else {
                    _tmpFats = _stmt.getDouble(_columnIndexOfFats)
                  }
                  val _tmpCarbs: Double?
                  if (_stmt.isNull(_columnIndexOfCarbs)) {
                    _tmpCarbs = null
                  } else {
                    _tmpCarbs = _stmt.getDouble(_columnIndexOfCarbs)
                  }
                  val _tmpProteins: Double?
                  if (_stmt.isNull(_columnIndexOfProteins)) {
                    _tmpProteins = null
                  } else {
                    _tmpProteins = _stmt.getDouble(_columnIndexOfProteins)
                  }
                  val _tmpCalories: Int
                  _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
                  val _tmpDishName: String
                  _tmpDishName = _stmt.getText(_columnIndexOfDishName)
                  val _tmpSyncStatus: NutritionHistoryEntitySyncStatus
                  val _tmp_3: String
                  _tmp_3 = _stmt.getText(_columnIndexOfSyncStatus)
                  _tmpSyncStatus = __NutritionHistoryEntitySyncStatus_stringToEnum(_tmp_3)
                  val _tmpSource: HealthDataPointSource
                  val _tmp_4: String
                  _tmp_4 = _stmt.getText(_columnIndexOfSource)
                  _tmpSource = __HealthDataPointSource_stringToEnum(_tmp_4)
                  val _tmpHealthConnectId: String?
                  if (_stmt.isNull(_columnIndexOfHealthConnectId)) {
                    _tmpHealthConnectId = null
                  } else {
                    _tmpHealthConnectId = _stmt.getText(_columnIndexOfHealthConnectId)
                  }
                  _item =
                      NutritionHistoryEntity(recordId = _tmpRecordId, timestamp = _tmpTimestamp,
                          fats = _tmpFats, carbs = _tmpCarbs, proteins = _tmpProteins, calories =
                          _tmpCalories, dishName = _tmpDishName, syncStatus = _tmpSyncStatus, source =
                          _tmpSource, healthConnectId = _tmpHealthConnectId)
                  add(_item)
                }
              }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the first row with this record_id, or null when there is none. LIMIT 1 stops after one
   * match.
   */
  public override suspend fun getByRecordId(recordId: String): NutritionHistoryEntity? {
    val _sql: String = "SELECT * FROM NutritionHistory WHERE record_id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, recordId)
        _argIndex++
        if (_stmt.step()) {
          val _result: NutritionHistoryEntity
          val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
          val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
          val _columnIndexOfFats: Int = getColumnIndexOrThrow(_stmt, "fats")
          val _columnIndexOfCarbs: Int = getColumnIndexOrThrow(_stmt, "carbs")
          val _columnIndexOfProteins: Int = getColumnIndexOrThrow(_stmt, "proteins")
          val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
          val _columnIndexOfDishName: Int = getColumnIndexOrThrow(_stmt, "dish_name")
          val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
          val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
          val _columnIndexOfHealthConnectId: Int = getColumnIndexOrThrow(_stmt, "health_connect_id")
          val _tmpRecordId: String
          _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
          val _tmpTimestamp: OffsetDateTime?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTimestamp)
          }
          _tmpTimestamp = parseOffsetDateTime(_tmp)
          if (_tmpTimestamp == null) {
            error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          }
          val _tmpFats: Double?
          if (_stmt.isNull(_columnIndexOfFats)) {
            _tmpFats = null
          } else {
            _tmpFats = _stmt.getDouble(_columnIndexOfFats)
          }
          val _tmpCarbs: Double?
          if (_stmt.isNull(_columnIndexOfCarbs)) {
            _tmpCarbs = null
          } else {
            _tmpCarbs = _stmt.getDouble(_columnIndexOfCarbs)
          }
          val _tmpProteins: Double?
          if (_stmt.isNull(_columnIndexOfProteins)) {
            _tmpProteins = null
          } else {
            _tmpProteins = _stmt.getDouble(_columnIndexOfProteins)
          }
          val _tmpCalories: Int
          _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
          val _tmpDishName: String
          _tmpDishName = _stmt.getText(_columnIndexOfDishName)
          val _tmpSyncStatus: NutritionHistoryEntitySyncStatus
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfSyncStatus)
          _tmpSyncStatus = __NutritionHistoryEntitySyncStatus_stringToEnum(_tmp_1)
          val _tmpSource: HealthDataPointSource
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfSource)
          _tmpSource = __HealthDataPointSource_stringToEnum(_tmp_2)
          val _tmpHealthConnectId: String?
          if (_stmt.isNull(_columnIndexOfHealthConnectId)) {
            _tmpHealthConnectId = null
          } else {
            _tmpHealthConnectId = _stmt.getText(_columnIndexOfHealthConnectId)
          }
          _result =
              NutritionHistoryEntity(recordId = _tmpRecordId, timestamp = _tmpTimestamp, fats =
                  _tmpFats, carbs = _tmpCarbs, proteins = _tmpProteins, calories = _tmpCalories,
                  dishName = _tmpDishName, syncStatus = _tmpSyncStatus, source = _tmpSource,
                  healthConnectId = _tmpHealthConnectId)
          _result
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds one DELETE with an IN list that has one placeholder for each id, then binds the ids in
   * list order.
   */
  public override suspend fun deleteByRecordIds(ids: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM NutritionHistory WHERE record_id in (")
    val _inputSize: Int = ids.size
    // For three ids this produces "record_id in (?,?,?)", bound at positions 1, 2 and 3.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step executes the delete for all listed ids, inside one write transaction.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the row with this exact record_id; if there is none, nothing changes and no error is
   * raised.
   */
  public override suspend fun deleteByRecordId(recordId: String) {
    val _sql: String = "DELETE FROM NutritionHistory WHERE record_id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, recordId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The when is exhaustive over the enum, so adding a constant fails compilation until it gets a
   * mapping here and in the matching stringToEnum.
   */
  private fun __NutritionHistoryEntitySyncStatus_enumToString(_value: NutritionHistoryEntitySyncStatus): String =
      when (_value) {
    NutritionHistoryEntitySyncStatus.CREATED -> "CREATED"
    NutritionHistoryEntitySyncStatus.UPDATED -> "UPDATED"
    NutritionHistoryEntitySyncStatus.ARCHIVED -> "ARCHIVED"
    NutritionHistoryEntitySyncStatus.SYNCED -> "SYNCED"
  }

  private fun __HealthDataPointSource_enumToString(_value: HealthDataPointSource): String =
      when (_value) {
    HealthDataPointSource.MANUAL -> "MANUAL"
    HealthDataPointSource.MOBILE_DEVICE -> "MOBILE_DEVICE"
    HealthDataPointSource.BLE_DEVICE -> "BLE_DEVICE"
    HealthDataPointSource.HC_EXTERNAL -> "HC_EXTERNAL"
  }

  /**
   * The decoders live in the companion and are used by every read method; each accepts only the
   * exact uppercase names that the encoders write.
   */
  private companion object {
    private fun __NutritionHistoryEntitySyncStatus_stringToEnum(_value: String):
        NutritionHistoryEntitySyncStatus =
        when (_value) {
      "CREATED" -> NutritionHistoryEntitySyncStatus.CREATED
      "UPDATED" -> NutritionHistoryEntitySyncStatus.UPDATED
      "ARCHIVED" -> NutritionHistoryEntitySyncStatus.ARCHIVED
      "SYNCED" -> NutritionHistoryEntitySyncStatus.SYNCED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
      }

    private fun __HealthDataPointSource_stringToEnum(_value: String): HealthDataPointSource =
        when (_value) {
      "MANUAL" -> HealthDataPointSource.MANUAL
      "MOBILE_DEVICE" -> HealthDataPointSource.MOBILE_DEVICE
      "BLE_DEVICE" -> HealthDataPointSource.BLE_DEVICE
      "HC_EXTERNAL" -> HealthDataPointSource.HC_EXTERNAL
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
      }
  }
}
