/*
 * Bundles two jobs into one callable. Built with a WorkoutHistoryDaoImpl, it has number 0 and
 * invoke reads the WorkoutHistory rows with synced = 0 from a SQLiteConnection into entities.
 * Built with no argument, it has number 1 and invoke reports whether a StepsDataPoint has a
 * stepsCount of 0. The dao is not kept; it only selects the branch.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.parseOffsetDateTime
import app.health.entities.WorkoutHistoryEntity as WorkoutHistoryEntry
import health.steps.StepsDataPoint
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

// number selects the behaviour: 0 reads unsynced workouts, otherwise tests a steps point for zero.
internal class UnsyncedWorkoutReader private constructor(
  private val number: Int,
) : Function1<Any?, Any?> {
  public constructor() : this(1)

  public constructor(dao: WorkoutHistoryDaoImpl) : this(0)

  /**
   * Reads columns by position 0 to 7, in the same order as the SELECT list, and passes them to the
   * entity constructor in that order. The statement is closed in finally whether or not a row
   * fails.
   */
  private fun readUnsynced(connection: SQLiteConnection): List<WorkoutHistoryEntry> {
  val _stmt: SQLiteStatement = connection.prepare("SELECT `WorkoutHistory`.`record_id` AS `record_id`, `WorkoutHistory`.`workout_id` AS `workout_id`, `WorkoutHistory`.`title` AS `title`, `WorkoutHistory`.`started_at` AS `started_at`, `WorkoutHistory`.`finished_at` AS `finished_at`, `WorkoutHistory`.`synced` AS `synced`, `WorkoutHistory`.`source` AS `source`, `WorkoutHistory`.`health_connect_id` AS `health_connect_id` FROM WorkoutHistory WHERE synced = 0")
  try {
    val _result: MutableList<WorkoutHistoryEntry> = mutableListOf()
    while (_stmt.step()) {
      val _item: WorkoutHistoryEntry
      val _tmpRecordId: String
      _tmpRecordId = _stmt.getText(0)
      val _tmpWorkoutId: Int
      _tmpWorkoutId = _stmt.getLong(1).toInt()
      val _tmpTitle: String
      _tmpTitle = _stmt.getText(2)
      val _tmpStartedAt: String?
      if (_stmt.isNull(3)) {
        _tmpStartedAt = null
      } else {
        _tmpStartedAt = _stmt.getText(3)
      }
      val _tmp: OffsetDateTime?
      _tmp = parseOffsetDateTime(_tmpStartedAt)
      // started_at and finished_at must both convert to non-null times; if either converts to
      // null, an IllegalStateException is thrown and the read fails.
      if (_tmp == null) {
        error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
      } else {
        _tmp
      }
      val _tmpFinishedAt: String?
      if (_stmt.isNull(4)) {
        _tmpFinishedAt = null
      } else {
        _tmpFinishedAt = _stmt.getText(4)
      }
      val _tmp_1: OffsetDateTime?
      _tmp_1 = parseOffsetDateTime(_tmpFinishedAt)
      if (_tmp_1 == null) {
        error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
      } else {
        _tmp_1
      }
      val _tmpSynced: Boolean
      _tmpSynced = (_stmt.getLong(5).toInt() != 0)
      val _tmpSource: HealthDataPointSource
      // The source text is mapped to a HealthDataPointSource through
      // WorkoutHistoryDaoImpl.sourceFromString.
      _tmpSource = WorkoutHistoryDaoImpl.sourceFromString(_stmt.getText(6))
      val _tmpHealthConnectId: String?
      if (_stmt.isNull(7)) {
        _tmpHealthConnectId = null
      } else {
        _tmpHealthConnectId = _stmt.getText(7)
      }
      _item = WorkoutHistoryEntry(_tmpRecordId,_tmpWorkoutId,_tmpTitle,_tmp,_tmp_1,_tmpSynced,_tmpSource,_tmpHealthConnectId)
      _result.add(_item)
    }
    return _result
  } finally {
    _stmt.close()
  }
  }

  public override operator fun invoke(p1: Any?): Any? = when(number) {
    0 -> {
      readUnsynced(p1 as SQLiteConnection)
    }
    else -> {
      val point = p1 as StepsDataPoint
      // For example, a point with stepsCount 0 gives true and one with 5 gives false.
      point.stepsCount == 0
    }
  }
}
