/*
 * Either loads the StepsDataPoint rows not yet synced or reads the key of a WorkoutHistoryEntry,
 * depending on kind. The constructor taking a StepsDataPointDaoImpl sets kind 0, and the
 * no-argument one sets kind 1. The primary constructor is private, so callers cannot pass any
 * other value. Kind 0 reads each row in turn into a StepsDataPointEntity and returns the list,
 * which is empty when nothing matches. It closes the statement in finally.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.parseOffsetDateTime
import app.health.entities.StepsDataPointEntity
import app.health.entities.WorkoutHistoryEntry
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

internal class StepsDataPointsLoader private constructor(
  private val kind: Int
) : Function1<Any, Any?> {
  constructor() : this(1)

  constructor(dao: StepsDataPointDaoImpl) : this(0)

  public override operator fun invoke(_connection: Any): Any? {
    when (kind) {
      0 ->  {
        val _sql: String =
            "SELECT `StepsDataPoint`.`record_id` AS `record_id`, `StepsDataPoint`.`start_time` AS `start_time`, `StepsDataPoint`.`end_time` AS `end_time`, `StepsDataPoint`.`steps_count` AS `steps_count`, `StepsDataPoint`.`synced` AS `synced`, `StepsDataPoint`.`source` AS `source`, `StepsDataPoint`.`health_connect_id` AS `health_connect_id` FROM StepsDataPoint WHERE synced = 0"
        val _stmt: SQLiteStatement = (_connection as SQLiteConnection).prepare(_sql)
        try {
          // These fixed indices match each column's position in the explicit SELECT list above.
          // Reordering or adding columns in the query means renumbering them.
          val _columnIndexOfRecordId: Int = 0
          val _columnIndexOfStartTime: Int = 1
          val _columnIndexOfEndTime: Int = 2
          val _columnIndexOfStepsCount: Int = 3
          val _columnIndexOfSynced: Int = 4
          val _columnIndexOfSource: Int = 5
          val _columnIndexOfHealthConnectId: Int = 6
          val _result: MutableList<StepsDataPointEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: StepsDataPointEntity
            val _tmpRecordId: String
            _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
            val _tmpStartTime: OffsetDateTime
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfStartTime)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_columnIndexOfStartTime)
            }
            // A null column value is passed on as null. Whenever parsing yields null, error throws
            // IllegalStateException, which ends the whole load and discards the rows already read.
            val _tmp_1: OffsetDateTime? = parseOffsetDateTime(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
            } else {
              _tmpStartTime = _tmp_1
            }
            val _tmpEndTime: OffsetDateTime
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfEndTime)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfEndTime)
            }
            val _tmp_3: OffsetDateTime? = parseOffsetDateTime(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
            } else {
              _tmpEndTime = _tmp_3
            }
            val _tmpStepsCount: Int
            _tmpStepsCount = _stmt.getLong(_columnIndexOfStepsCount).toInt()
            val _tmpSynced: Boolean
            val _tmp_4: Int
            _tmp_4 = _stmt.getLong(_columnIndexOfSynced).toInt()
            // Any nonzero value counts as true. Every row returned here matched synced = 0, so
            // this is false for each of them.
            _tmpSynced = _tmp_4 != 0
            val _tmpSource: HealthDataPointSource
            val _tmp_5: String
            _tmp_5 = _stmt.getText(_columnIndexOfSource)
            _tmpSource = StepsDataPointDaoImpl.stringToSource(_tmp_5)
            val _tmpHealthConnectId: String?
            if (_stmt.isNull(_columnIndexOfHealthConnectId)) {
              _tmpHealthConnectId = null
            } else {
              _tmpHealthConnectId = _stmt.getText(_columnIndexOfHealthConnectId)
            }
            // Step count and source come first and the two times come last, unlike the column
            // order, so the arguments are matched by position.
            _item =
                StepsDataPointEntity(_tmpStepsCount,_tmpSource,_tmpRecordId,_tmpHealthConnectId,_tmpStartTime,_tmpEndTime,_tmpSynced)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
        else ->  {
        // Here _connection is not a connection but a WorkoutHistoryEntry, and its key is returned
        // unchanged.
        return (_connection as WorkoutHistoryEntry).key
      }
      }
  }
}
