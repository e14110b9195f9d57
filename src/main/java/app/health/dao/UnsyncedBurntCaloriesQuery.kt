/*
 * Loads every BurntCaloriesHistory row whose synced flag is 0 and maps each one to a
 * BurntCaloriesHistoryEntity, returning an empty list when none match. Columns are read by fixed
 * index from an explicit SELECT list. The statement is closed in finally, even when a row fails to
 * convert.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.parseOffsetDateTime
import app.health.entities.BurntCaloriesHistoryEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

internal class UnsyncedBurntCaloriesQuery : Function1<SQLiteConnection, List<BurntCaloriesHistoryEntity>> {
  public override operator fun invoke(_connection: SQLiteConnection): List<BurntCaloriesHistoryEntity> {
    val _sql: String =
        "SELECT `BurntCaloriesHistory`.`record_id` AS `record_id`, `BurntCaloriesHistory`.`started_at` AS `started_at`, `BurntCaloriesHistory`.`calories` AS `calories`, `BurntCaloriesHistory`.`finished_at` AS `finished_at`, `BurntCaloriesHistory`.`synced` AS `synced`, `BurntCaloriesHistory`.`source` AS `source`, `BurntCaloriesHistory`.`health_connect_id` AS `health_connect_id` FROM BurntCaloriesHistory WHERE synced = 0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Each index is the column's place in the SELECT list above, so the list and these numbers
      // must change together.
      val _columnIndexOfRecordId: Int = 0
      val _columnIndexOfStartedAt: Int = 1
      val _columnIndexOfCalories: Int = 2
      val _columnIndexOfFinishedAt: Int = 3
      val _columnIndexOfSynced: Int = 4
      val _columnIndexOfSource: Int = 5
      val _columnIndexOfHealthConnectId: Int = 6
      val _result: MutableList<BurntCaloriesHistoryEntity> = mutableListOf()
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
        // A null column value is passed on as null. Whenever parsing yields null, error throws
        // IllegalStateException, and the whole query fails instead of skipping that row.
        val _tmp_1: OffsetDateTime? = parseOffsetDateTime(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
        } else {
          _tmpStartedAt = _tmp_1
        }
        val _tmpCalories: Int
        // toInt keeps only the low 32 bits of the stored value, so 4294967297 would read as 1.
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
        val _tmpSynced: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfSynced).toInt()
        // Every row here matched synced = 0, so this reads false for each of them; any nonzero
        // value would give true.
        _tmpSynced = _tmp_4 != 0
        val _tmpSource: HealthDataPointSource
        val _tmp_5: String
        _tmp_5 = _stmt.getText(_columnIndexOfSource)
        _tmpSource = BurntCaloriesDaoImpl.sourceFromDbValue(_tmp_5)
        val _tmpHealthConnectId: String?
        if (_stmt.isNull(_columnIndexOfHealthConnectId)) {
          _tmpHealthConnectId = null
        } else {
          _tmpHealthConnectId = _stmt.getText(_columnIndexOfHealthConnectId)
        }
        // Calories and source come first and the timestamps last, unlike the column order, so
        // arguments are matched by position.
        _item =
            BurntCaloriesHistoryEntity(_tmpCalories,_tmpSource,_tmpRecordId,_tmpHealthConnectId,_tmpStartedAt,_tmpFinishedAt,_tmpSynced)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
