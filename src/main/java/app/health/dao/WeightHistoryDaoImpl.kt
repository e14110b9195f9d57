/*
 * Stores WeightHistoryEntryEntity records in the WeightHistoryEntries table and reads them back,
 * using Room's suspending connection helpers. Reads run on read-only connections without a
 * transaction. Every write goes through the execute helper or the upsert adapter, on a writable
 * connection inside a transaction. Rows are rebuilt either by readEntries or by the inline loop in
 * getAll. Both rely on the paired converters at the bottom, which turn each enum into the exact
 * text stored and back. The two bind methods and both readers must stay in step with the eight
 * table columns.
 */
package app.health.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.entities.WeightHistoryEntryEntity as WeightHistoryEntry
import healthdata.request.UpdateLocalDataRequest
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.weight.SolriLorStatus
import java.time.OffsetDateTime
import androidx.sqlite.SQLiteStatement

internal class WeightHistoryDaoImpl(
    private val __db: RoomDatabase,
) : WeightHistoryDao {
  /**
   * The upsert pairs the INSERT below with the UPDATE after it. Room tries the insert, and when
   * that fails on a uniqueness conflict it runs the update for that entity, so an existing
   * record_id is overwritten instead of rejected.
   */
  internal val __upsertAdapterOfWeightHistoryEntry: EntityUpsertAdapter<WeightHistoryEntry> =
      EntityUpsertAdapter(object : EntityInsertAdapter<WeightHistoryEntry>() {
        protected override fun createQuery(): String =
            "INSERT INTO `WeightHistoryEntries` (`record_id`,`session_id`,`weight_kg`,`logged_at`,`synced`,`source`,`health_connect_id`,`weigh_in_status`) VALUES (?,?,?,?,?,?,?,?)"

        // Placeholder numbers follow the column list in createQuery. Nullable fields bind SQL NULL
        // explicitly, because bindText takes a non-null String.
        protected override fun bind(statement: SQLiteStatement, entity: WeightHistoryEntry) {
          statement.bindText(1, entity.recordId)
          val _tmpSessionId: String? = entity.sessionId
          if (_tmpSessionId == null) {
            statement.bindNull(2)
          } else {
            statement.bindText(2, _tmpSessionId)
          }
          statement.bindDouble(3, entity.weightKg.toDouble())
          // loggedAt is stored as the text that formatOffsetDateTime produces; if it returns null,
          // the column gets NULL.
          val _tmp: String? = formatOffsetDateTime(entity.loggedAt)
          if (_tmp == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmp)
          }
          val _tmp_1: Long
          // synced is stored as 1 or 0, and both readers treat any non-zero value as true.
          _tmp_1 = if (entity.isSynced) 1L else 0L
          statement.bindLong(5, _tmp_1)
          // Enums are stored as their fixed names, for example BLE_DEVICE as "BLE_DEVICE", so the
          // text must round-trip through sourceFromString.
          statement.bindText(6, sourceToString(entity.source))
          val _tmpHealthConnectId: String? = entity.healthConnectId
          if (_tmpHealthConnectId == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpHealthConnectId)
          }
          statement.bindText(8, solriLorStatusToString(entity.solriLorStatus))
        }
      }, object : EntityDeleteOrUpdateAdapter<WeightHistoryEntry>() {
        protected override fun createQuery(): String =
            "UPDATE `WeightHistoryEntries` SET `record_id` = ?,`session_id` = ?,`weight_kg` = ?,`logged_at` = ?,`synced` = ?,`source` = ?,`health_connect_id` = ?,`weigh_in_status` = ? WHERE `record_id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: WeightHistoryEntry) {
          statement.bindText(1, entity.recordId)
          val _tmpSessionId: String? = entity.sessionId
          if (_tmpSessionId == null) {
            statement.bindNull(2)
          } else {
            statement.bindText(2, _tmpSessionId)
          }
          statement.bindDouble(3, entity.weightKg.toDouble())
          val _tmp: String? = formatOffsetDateTime(entity.loggedAt)
          if (_tmp == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmp)
          }
          val _tmp_1: Long
          _tmp_1 = if (entity.isSynced) 1L else 0L
          statement.bindLong(5, _tmp_1)
          statement.bindText(6, sourceToString(entity.source))
          val _tmpHealthConnectId: String? = entity.healthConnectId
          if (_tmpHealthConnectId == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpHealthConnectId)
          }
          statement.bindText(8, solriLorStatusToString(entity.solriLorStatus))
          // Parameter 9 is the WHERE key and repeats recordId from parameter 1. The update
          // therefore rewrites the row that blocked the insert and leaves its key as it was.
          statement.bindText(9, entity.recordId)
        }
      })

  /**
   * Returns the rows whose logged_at text lies in the inclusive range between the formatted
   * bounds. A bound that formats to null is bound as NULL, and BETWEEN with NULL never matches, so
   * the list is then empty.
   */
  public override suspend fun getBetween(start: OffsetDateTime, end: OffsetDateTime): List<WeightHistoryEntry> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM WeightHistoryEntries WHERE logged_at BETWEEN ? AND ?")
        try {
          val _start: String? = formatOffsetDateTime(start)
          if (_start == null) _stmt.bindNull(1) else _stmt.bindText(1, _start)
          val _end: String? = formatOffsetDateTime(end)
          if (_end == null) _stmt.bindNull(2) else _stmt.bindText(2, _end)
          readEntries(_stmt)
        } finally {
          _stmt.close()
        }
      }

  /**
   * Reads every row of a SELECT * over WeightHistoryEntries, looking columns up by name.
   */
  private fun readEntries(_stmt: SQLiteStatement): List<WeightHistoryEntry> {
    val _result: MutableList<WeightHistoryEntry> = mutableListOf()
    while (_stmt.step()) {
      // Column indexes are looked up again for each row. When the query yields no rows, no lookup
      // runs, so an empty result never throws for a missing column.
      val _healthConnectId: Int = getColumnIndexOrThrow(_stmt, "health_connect_id")
      _result.add(
          WeightHistoryEntry(
              _stmt.getText(getColumnIndexOrThrow(_stmt, "record_id")),
              getColumnIndexOrThrow(_stmt, "session_id").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
              _stmt.getDouble(getColumnIndexOrThrow(_stmt, "weight_kg")).toFloat(),
              checkNotNull(parseOffsetDateTime(_stmt.getText(getColumnIndexOrThrow(_stmt, "logged_at")))) {
                "Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL."
              },
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "synced")).toInt() != 0,
              sourceFromString(_stmt.getText(getColumnIndexOrThrow(_stmt, "source"))),
              if (_stmt.isNull(_healthConnectId)) null else _stmt.getText(_healthConnectId),
              solriLorStatusFromString(_stmt.getText(getColumnIndexOrThrow(_stmt, "weigh_in_status"))),
          )
      )
    }
    return _result
  }

  /**
   * Used by the delete methods and markSynced. It opens a writable connection inside a transaction
   * (false, true), lets the caller bind parameters and runs the statement once. It closes the
   * statement even when bind or step throws.
   */
  private suspend fun execute(sql: String, bind: (SQLiteStatement) -> Unit) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        bind(_stmt)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    // The empty lambda binds nothing because the statement has no placeholders; every row is
    // removed.
    execute("DELETE FROM WeightHistoryEntries") {}
  }

  public override suspend fun insertAll(weight: ArrayList<WeightHistoryEntry>) {
    // Each entry is upserted inside one transaction, so a duplicate record_id updates the stored
    // row instead of failing the batch.
    performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfWeightHistoryEntry.upsert(_connection, weight)
    }
  }

  public override suspend fun deleteBySource(source: HealthDataPointSource) {
    // Matches on the stored text of the enum; for example, MANUAL compares source = 'MANUAL'.
    execute("DELETE FROM WeightHistoryEntries WHERE source = ?") { it.bindText(1, sourceToString(source)) }
  }

  /**
   * Runs the interface's default implementation inside a single transaction.
   */
  public override suspend fun updateAllSyncedStatuses(records: ArrayList<UpdateLocalDataRequest>) {
    // Wrapping the loop makes all per-record updates commit together, and if one throws, the
    // earlier ones are rolled back too.
    performInTransactionSuspending(__db) {
      super@WeightHistoryDaoImpl.updateAllSyncedStatuses(records)
    }
  }

  public override suspend fun deleteBetween(start: OffsetDateTime, end: OffsetDateTime) {
    execute("DELETE FROM WeightHistoryEntries WHERE logged_at BETWEEN ? AND ?") { _stmt ->
      val _start: String? = formatOffsetDateTime(start)
      if (_start == null) _stmt.bindNull(1) else _stmt.bindText(1, _start)
      val _end: String? = formatOffsetDateTime(end)
      if (_end == null) _stmt.bindNull(2) else _stmt.bindText(2, _end)
    }
  }

  /**
   * Builds the IN list with one placeholder per id, so two ids give "IN (?,?)", then binds the ids
   * 1-based in list order. Duplicate ids still return each matching row once, and ids without a
   * row are simply absent from the result.
   */
  public override suspend fun getByIds(ids: List<String>): List<WeightHistoryEntry> {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM WeightHistoryEntries WHERE record_id IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        ids.forEachIndexed { _index, _id -> _stmt.bindText(_index + 1, _id) }
        readEntries(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The result holds one entry per matching row, null where health_connect_id is NULL. Ids with no
   * row add nothing, so the list need not line up with recordIds.
   */
  public suspend fun getHealthConnectIds(recordIds: List<String>): List<String?> {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT health_connect_id FROM WeightHistoryEntries WHERE record_id IN (")
    val _inputSize = recordIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in recordIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result_Weights: MutableList<String?> = mutableListOf()
        while (_stmt.step()) {
          val _item_Weights: String?
          if (_stmt.isNull(0)) {
            _item_Weights = null
          } else {
            _item_Weights = _stmt.getText(0)
          }
          _result_Weights.add(_item_Weights)
        }
        _result_Weights
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<WeightHistoryEntry> {
    val _sql: String =
        "SELECT * FROM WeightHistoryEntries WHERE NOT synced ORDER BY logged_at DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Unlike readEntries, this loop resolves the indexes once before the loop and checks
        // logged_at for NULL before parsing it.
        val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _columnIndexOfWeightKg: Int = getColumnIndexOrThrow(_stmt, "weight_kg")
        val _columnIndexOfLoggedAt: Int = getColumnIndexOrThrow(_stmt, "logged_at")
        val _columnIndexOfSynced: Int = getColumnIndexOrThrow(_stmt, "synced")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfHealthConnectId: Int = getColumnIndexOrThrow(_stmt, "health_connect_id")
        val _columnIndexOfSolriLorStatus: Int = getColumnIndexOrThrow(_stmt, "weigh_in_status")
        val _result: MutableList<WeightHistoryEntry> = mutableListOf()
        while (_stmt.step()) {
          val _item: WeightHistoryEntry
          val _tmpRecordId: String
          _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
          val _tmpSessionId: String?
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
          }
          val _tmpWeightKg: Float
          _tmpWeightKg = _stmt.getDouble(_columnIndexOfWeightKg).toFloat()
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLoggedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLoggedAt)
          }
          // A NULL column passes null to parseOffsetDateTime, and a null result is rejected on the
          // next line with IllegalStateException.
          val _tmpLoggedAt: OffsetDateTime? = parseOffsetDateTime(_tmp)
          checkNotNull(_tmpLoggedAt) { "Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL." }
          val _tmpSynced: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSynced).toInt()
          _tmpSynced = _tmp_1 != 0
          val _tmpSource: HealthDataPointSource
          // The stored text must be one of the four names that sourceFromString knows, or the
          // whole read throws.
          _tmpSource = sourceFromString(_stmt.getText(_columnIndexOfSource))
          val _tmpHealthConnectId: String?
          if (_stmt.isNull(_columnIndexOfHealthConnectId)) {
            _tmpHealthConnectId = null
          } else {
            _tmpHealthConnectId = _stmt.getText(_columnIndexOfHealthConnectId)
          }
          val _tmpSolriLorStatus: SolriLorStatus
          _tmpSolriLorStatus = solriLorStatusFromString(_stmt.getText(_columnIndexOfSolriLorStatus))
          _item =
              WeightHistoryEntry(_tmpRecordId,_tmpSessionId,_tmpWeightKg,_tmpLoggedAt,_tmpSynced,_tmpSource,_tmpHealthConnectId,_tmpSolriLorStatus)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row whose record_id is listed, binding the ids in list order after
   * appendPlaceholders sizes the IN list; unknown ids are ignored.
   */
  public override suspend fun deleteByIds(recordIds: List<String>) {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM WeightHistoryEntries WHERE record_id IN (")
    val _inputSize = recordIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    execute(_sql) { _stmt -> recordIds.forEachIndexed { _index, _id -> _stmt.bindText(_index + 1, _id) } }
  }

  public override suspend fun markSynced(id: String, healthConnectId: String) {
    // Sets synced and stores the Health Connect id in one statement; an id with no matching row
    // updates nothing and raises no error.
    execute("UPDATE WeightHistoryEntries SET synced = 1, health_connect_id = ? WHERE record_id = ?") {
      it.bindText(1, healthConnectId)
      it.bindText(2, id)
    }
  }

  public override suspend fun clearUnsynced() {
    // Removes only the rows whose synced column is 0, so rows already synced stay.
    execute("DELETE FROM WeightHistoryEntries WHERE NOT synced") {}
  }

  /**
   * Unlike getAll, this returns every row, synced or not, with the newest logged_at text first.
   */
  public suspend fun getWeightHistory(): List<WeightHistoryEntry> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM WeightHistoryEntries ORDER BY logged_at DESC")
        try {
          readEntries(_stmt)
        } finally {
          _stmt.close()
        }
      }

  /**
   * The when covers each constant, so the compiler demands a branch for any new one; each string
   * must match its case in sourceFromString.
   */
  internal fun sourceToString(_value: HealthDataPointSource): String = when (_value) {
    HealthDataPointSource.MANUAL ->
          {
            "MANUAL"
          }
    HealthDataPointSource.HC_EXTERNAL ->
          {
            "HC_EXTERNAL"
          }
    HealthDataPointSource.BLE_DEVICE ->
          {
            "BLE_DEVICE"
          }
    HealthDataPointSource.MOBILE_DEVICE ->
          {
            "MOBILE_DEVICE"
          }
  }

  internal fun sourceFromString(_value: String): HealthDataPointSource = when (_value) {
    "MANUAL" ->
          {
            HealthDataPointSource.MANUAL
          }
    "HC_EXTERNAL" ->
          {
            HealthDataPointSource.HC_EXTERNAL
          }
    "BLE_DEVICE" ->
          {
            HealthDataPointSource.BLE_DEVICE
          }
    "MOBILE_DEVICE" ->
          {
            HealthDataPointSource.MOBILE_DEVICE
          }
    else ->
          {
            // Any other stored text, including a different letter case such as "manual", makes the
            // reading query fail.
            throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
          }
  }

  /**
   * Exhaustive like sourceToString; a new constant also needs a branch in solriLorStatusFromString.
   */
  internal fun solriLorStatusToString(_value: SolriLorStatus): String = when (_value) {
    SolriLorStatus.USUAL ->
          {
            "USUAL"
          }
    SolriLorStatus.UNUSUAL ->
          {
            "UNUSUAL"
          }
    SolriLorStatus.UNDEFINED ->
          {
            "UNDEFINED"
          }
  }

  internal fun solriLorStatusFromString(_value: String): SolriLorStatus = when (_value) {
    "USUAL" ->
          {
            SolriLorStatus.USUAL
          }
    "UNUSUAL" ->
          {
            SolriLorStatus.UNUSUAL
          }
    "UNDEFINED" ->
          {
            SolriLorStatus.UNDEFINED
          }
    else ->
          {
            // An unknown weigh_in_status text fails the whole read in readEntries or getAll.
            throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
          }
  }
}
