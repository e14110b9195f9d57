/*
 * Loads the BurntCaloriesHistory rows that lie wholly inside a time window and maps each one to a
 * BurntCaloriesHistoryEntity. The two bounds are formatted to text and bound in order. Columns are
 * found by name because the query selects *, and rows are read one by one until step returns
 * false. The statement is closed in finally, whether the loop ends normally or a row throws.
 */
package app.health.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.entities.BurntCaloriesHistoryEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

internal class BurntCaloriesByDateRangeQuery(
  private val start: OffsetDateTime,
  private val end: OffsetDateTime,
  private val dao: BurntCaloriesDaoImpl
) : Function1<SQLiteConnection, List<BurntCaloriesHistoryEntity>> {
  public override operator fun invoke(_connection: SQLiteConnection): List<BurntCaloriesHistoryEntity> {
    // started_at is checked against start and finished_at against end. An entry that began before
    // start or ended after end is therefore left out, even if it overlaps the window.
    val _sql: String =
        "SELECT * FROM BurntCaloriesHistory WHERE started_at >= ? AND finished_at <= ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: String? = formatOffsetDateTime(start)
      if (_tmp == null) {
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
      // Looking columns up by name keeps the reads right whatever order SELECT * returns.
      // getColumnIndexOrThrow throws if the table lacks one of these names.
      val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
      val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
      val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
      val _columnIndexOfFinishedAt: Int = getColumnIndexOrThrow(_stmt, "finished_at")
      val _columnIndexOfSynced: Int = getColumnIndexOrThrow(_stmt, "synced")
      val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
      val _columnIndexOfHealthConnectId: Int = getColumnIndexOrThrow(_stmt, "health_connect_id")
      val _result: MutableList<BurntCaloriesHistoryEntity> = mutableListOf()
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
        // A null column value is passed on as null. Whenever parsing yields null, error throws
        // IllegalStateException, and the whole query fails instead of skipping the row.
        val _tmp_3: OffsetDateTime? = parseOffsetDateTime(_tmp_2)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
        } else {
          _tmpStartedAt = _tmp_3
        }
        val _tmpCalories: Int
        // toInt keeps only the low 32 bits of the stored value, so 4294967297 would read as 1.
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
        val _tmpSynced: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfSynced).toInt()
        // Any nonzero stored value counts as synced, so 2 gives true; only 0 gives false.
        _tmpSynced = _tmp_6 != 0
        val _tmpSource: HealthDataPointSource
        val _tmp_7: String
        _tmp_7 = _stmt.getText(_columnIndexOfSource)
        _tmpSource = BurntCaloriesDaoImpl.sourceFromDbValue(_tmp_7)
        val _tmpHealthConnectId: String?
        if (_stmt.isNull(_columnIndexOfHealthConnectId)) {
          _tmpHealthConnectId = null
        } else {
          _tmpHealthConnectId = _stmt.getText(_columnIndexOfHealthConnectId)
        }
        // The constructor takes calories and source first and the two timestamps last. This
        // differs from the column order, so arguments are matched by position.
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
