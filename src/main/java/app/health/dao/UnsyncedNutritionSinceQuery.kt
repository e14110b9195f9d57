/*
 * Loads the NutritionHistory rows logged at or after a given time whose syncStatus is anything but
 * SYNCED, and maps each one to a NutritionHistoryEntity. The time is formatted to text and bound,
 * and columns are found by name because the query selects *. Each row is converted field by field,
 * with text turned into enum values through NutritionHistoryDaoImpl. The statement is closed in
 * finally, also when a row throws.
 */
package app.health.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.entities.NutritionHistoryEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthmetrics.local.entities.NutritionHistoryEntitySyncStatus
import java.time.OffsetDateTime

internal class UnsyncedNutritionSinceQuery(
  private val timestamp: OffsetDateTime,
  private val dao: NutritionHistoryDaoImpl
) : Function1<SQLiteConnection, List<NutritionHistoryEntity>> {
  public override operator fun invoke(_connection: SQLiteConnection): List<NutritionHistoryEntity> {
    val _sql: String =
        "SELECT * FROM NutritionHistory WHERE syncStatus != 'SYNCED' AND timestamp >= ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: String? = formatOffsetDateTime(timestamp)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      // getColumnIndexOrThrow throws when the table has no column of that name, so a renamed
      // column fails here before any row is read.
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
      val _result: MutableList<NutritionHistoryEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: NutritionHistoryEntity
        val _tmpRecordId: String
        _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
        val _tmpTimestamp: OffsetDateTime
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfTimestamp)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfTimestamp)
        }
        // A null column value is passed on as null. Whenever parsing yields null, error throws
        // IllegalStateException and the whole query fails.
        val _tmp_2: OffsetDateTime? = parseOffsetDateTime(_tmp_1)
        if (_tmp_2 == null) {
          error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
        } else {
          _tmpTimestamp = _tmp_2
        }
        // Fats, carbs and proteins may be NULL and stay null in the entity. Calories has no null
        // check, and dish_name is read as non-null text.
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
        // The status text is converted by toSyncStatus; because of the WHERE clause, it is never
        // the text SYNCED here.
        _tmpSyncStatus = NutritionHistoryDaoImpl.toSyncStatus(_tmp_3)
        val _tmpSource: HealthDataPointSource
        val _tmp_4: String
        _tmp_4 = _stmt.getText(_columnIndexOfSource)
        _tmpSource = NutritionHistoryDaoImpl.toHealthDataPointSource(_tmp_4)
        val _tmpHealthConnectId: String?
        if (_stmt.isNull(_columnIndexOfHealthConnectId)) {
          _tmpHealthConnectId = null
        } else {
          _tmpHealthConnectId = _stmt.getText(_columnIndexOfHealthConnectId)
        }
        // Unlike the burnt-calories and steps entities, this constructor takes its arguments in
        // the same order as the columns are read above.
        _item =
            NutritionHistoryEntity(_tmpRecordId,_tmpTimestamp,_tmpFats,_tmpCarbs,_tmpProteins,_tmpCalories,_tmpDishName,_tmpSyncStatus,_tmpSource,_tmpHealthConnectId)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
