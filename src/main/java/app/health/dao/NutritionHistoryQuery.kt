/*
 * Reads NutritionHistory rows whose timestamp lies within an inclusive start-to-end range and
 * returns them as NutritionHistoryEntity objects. The class is a function from a SQLiteConnection
 * to that list. The caller supplies the connection, and each call prepares, binds, reads and
 * closes one statement. Both bounds are fixed at construction. The sync-status and source text
 * columns are turned into their types by functions reached through NutritionHistoryDaoImpl.
 */
package app.health.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.jalvivo.obvibex.healthmetrics.local.entities.NutritionHistoryEntitySyncStatus
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import entities.NutritionHistoryEntity
import java.time.OffsetDateTime

/**
 * Each invoke runs the query again with the same bounds, so one instance can be applied to several
 * connections.
 */
internal class NutritionHistoryQuery(
  private val `$start`: OffsetDateTime,
  private val `$end`: OffsetDateTime,
  dao: NutritionHistoryDaoImpl,
) : Function1<SQLiteConnection, List<NutritionHistoryEntity>> {
  public override fun invoke(_connection: SQLiteConnection): List<NutritionHistoryEntity> {
    // Both ends are inclusive on the single timestamp column. With start 08:00 and end 12:00,
    // entries at exactly 08:00 and at exactly 12:00 are both returned. The comparison is between
    // strings as formatted by formatOffsetDateTime.
    val _sql: String = "SELECT * FROM NutritionHistory WHERE timestamp >= ? AND timestamp <= ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: String? = formatOffsetDateTime(`$start`)
      // A bound that formats to null is bound as NULL. No comparison with NULL is true, so the
      // result is then an empty list.
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      _argIndex = 2
      val _tmp_1: String? = formatOffsetDateTime(`$end`)
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp_1)
      }
      // Columns are looked up by name because the query uses SELECT *. A missing column throws
      // before any row is read.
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
      val _result: MutableList<NutritionHistoryEntity> = mutableListOf<NutritionHistoryEntity>()
      while (_stmt.step()) {
        val _item: NutritionHistoryEntity
        val _tmpRecordId: String
        _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
        val _tmpTimestamp: OffsetDateTime
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfTimestamp)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfTimestamp)
        }
        // A timestamp for which parseOffsetDateTime yields null makes error() throw, and this
        // aborts the whole read.
        val _tmp_3: OffsetDateTime? = parseOffsetDateTime(_tmp_2)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
        } else {
          _tmpTimestamp = _tmp_3
        }
        // Fats, carbs and proteins may be NULL and stay null in the entity. Calories is read as an
        // Int.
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
        val _tmp_4: String
        _tmp_4 = _stmt.getText(_columnIndexOfSyncStatus)
        _tmpSyncStatus = NutritionHistoryDaoImpl.toSyncStatus(_tmp_4)
        val _tmpSource: HealthDataPointSource
        val _tmp_5: String
        _tmp_5 = _stmt.getText(_columnIndexOfSource)
        _tmpSource = NutritionHistoryDaoImpl.toHealthDataPointSource(_tmp_5)
        val _tmpHealthConnectId: String?
        if (_stmt.isNull(_columnIndexOfHealthConnectId)) {
          _tmpHealthConnectId = null
        } else {
          _tmpHealthConnectId = _stmt.getText(_columnIndexOfHealthConnectId)
        }
        // The arguments are positional and must follow the NutritionHistoryEntity constructor
        // order. Fats, carbs and proteins are all Double?, so swapping two of them would still
        // compile.
        _item = NutritionHistoryEntity(_tmpRecordId, _tmpTimestamp, _tmpFats, _tmpCarbs, _tmpProteins, _tmpCalories,
            _tmpDishName, _tmpSyncStatus, _tmpSource, _tmpHealthConnectId)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closing in finally releases the statement even when a row throws partway through.
      _stmt.close()
    }
  }
}
