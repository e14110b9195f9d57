/*
 * Reads StepsDataPoint rows whose start_time and end_time both lie within a given range and maps
 * each row to a StepsDataPointEntity. The class is a function from a SQLiteConnection to that
 * list. It holds the two bounds from construction and prepares, binds and closes one statement per
 * call. A NULL or unparsed time in any row fails the whole read, not just that row.
 */
package app.health.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.entities.StepsDataPointEntity
import java.time.OffsetDateTime

/**
 * Query for steps points lying within the range [start, end].
 */
internal class StepsDataPointQuery(
  private val `$start`: OffsetDateTime,
  private val `$end`: OffsetDateTime,
  dao: StepsDataPointDaoImpl,
) : Function1<SQLiteConnection, List<StepsDataPointEntity>> {
  /**
   * A point must start at or after start and end at or before end. A point that overlaps either
   * edge is left out: for a 10:00 to 11:00 window, a point from 10:55 to 11:05 is not returned.
   * The bounds are compared with stored values as strings.
   */
  public override fun invoke(_connection: SQLiteConnection): List<StepsDataPointEntity> {
    // The end is inclusive, like the NutritionHistory query. Adjacent windows such as
    // 00:00–01:00 and 01:00–02:00 never both count a point ending at 01:00.
    val _sql: String = "SELECT * FROM StepsDataPoint WHERE start_time >= ? AND end_time <= ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: String? = formatOffsetDateTime(`$start`)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      _argIndex = 2
      // If either bound formats to null, NULL is bound and no row matches, so the list is empty.
      val _tmp_1: String? = formatOffsetDateTime(`$end`)
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp_1)
      }
      // Columns are resolved by name because the query uses SELECT *. A renamed or missing column
      // throws before any row is read.
      val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
      val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
      val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "end_time")
      val _columnIndexOfStepsCount: Int = getColumnIndexOrThrow(_stmt, "steps_count")
      val _columnIndexOfSynced: Int = getColumnIndexOrThrow(_stmt, "synced")
      val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
      val _columnIndexOfHealthConnectId: Int = getColumnIndexOrThrow(_stmt, "health_connect_id")
      val _result: MutableList<StepsDataPointEntity> = mutableListOf<StepsDataPointEntity>()
      while (_stmt.step()) {
        val _item: StepsDataPointEntity
        val _tmpRecordId: String
        _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
        val _tmpStartTime: OffsetDateTime
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfStartTime)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfStartTime)
        }
        val _tmp_3: OffsetDateTime? = parseOffsetDateTime(_tmp_2)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
        } else {
          _tmpStartTime = _tmp_3
        }
        val _tmpEndTime: OffsetDateTime
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfEndTime)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfEndTime)
        }
        val _tmp_5: OffsetDateTime? = parseOffsetDateTime(_tmp_4)
        if (_tmp_5 == null) {
          error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
        } else {
          _tmpEndTime = _tmp_5
        }
        val _tmpStepsCount: Int
        _tmpStepsCount = _stmt.getLong(_columnIndexOfStepsCount).toInt()
        val _tmpSynced: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfSynced).toInt()
        // Any non-zero synced value reads as true.
        _tmpSynced = _tmp_6 != 0
        val _tmpSource: HealthDataPointSource
        val _tmp_7: String
        _tmp_7 = _stmt.getText(_columnIndexOfSource)
        // An unknown source string is handled however StepsDataPointDaoImpl.stringToSource handles
        // it.
        _tmpSource = StepsDataPointDaoImpl.stringToSource(_tmp_7)
        val _tmpHealthConnectId: String?
        if (_stmt.isNull(_columnIndexOfHealthConnectId)) {
          _tmpHealthConnectId = null
        } else {
          _tmpHealthConnectId = _stmt.getText(_columnIndexOfHealthConnectId)
        }
        // The arguments are positional and follow the entity constructor, not the column order.
        // startTime and endTime share a type, so swapping them would still compile.
        _item = StepsDataPointEntity(_tmpStepsCount, _tmpSource, _tmpRecordId, _tmpHealthConnectId, _tmpStartTime,
            _tmpEndTime, _tmpSynced)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closing in finally releases the statement even when error() throws partway through the
      // rows.
      _stmt.close()
    }
  }
}
