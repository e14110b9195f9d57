/*
 * Wraps two unrelated jobs behind one callable chosen by number. With 0, invoke reads every
 * CustomActivityHistory row whose is_synced is 0 from the given SQLiteConnection and maps each row
 * to a CustomActivityHistoryEntity. Any other number returns a fixed currency format pattern. Each
 * branch casts p1 with as, so the argument must match the selected branch.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.parseLocalDate
import app.converters.parseOffsetDateTime
import app.health.entities.CustomActivityHistoryEntity
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Currency

// number selects the behaviour: 0 reads unsynced activities, otherwise a currency pattern.
public class UnsyncedActivityReader(
  private val number: Int,
) : Function1<Any?, Any?> {
  /**
   * The SELECT has no ORDER BY, so rows come back in whatever order SQLite returns them. Columns
   * are read by position 0 to 7 in SELECT list order, and the statement is closed in finally
   * whether the read succeeds or fails.
   */
  private fun readUnsynced(connection: SQLiteConnection): List<CustomActivityHistoryEntity> {
  val _stmt: SQLiteStatement = connection.prepare("SELECT `CustomActivityHistory`.`uuid` AS `uuid`, `CustomActivityHistory`.`created_at` AS `created_at`, `CustomActivityHistory`.`day` AS `day`, `CustomActivityHistory`.`calories_burned` AS `calories_burned`, `CustomActivityHistory`.`duration_seconds` AS `duration_seconds`, `CustomActivityHistory`.`custom_activity_id` AS `custom_activity_id`, `CustomActivityHistory`.`custom_activity_title` AS `custom_activity_title`, `CustomActivityHistory`.`is_synced` AS `is_synced` FROM CustomActivityHistory WHERE is_synced = 0")
  try {
    val _result: MutableList<CustomActivityHistoryEntity> = mutableListOf()
    while (_stmt.step()) {
      val _item: CustomActivityHistoryEntity
      val _tmpUuid: String
      _tmpUuid = _stmt.getText(0)
      val _tmpCreatedAt: String?
      if (_stmt.isNull(1)) {
        _tmpCreatedAt = null
      } else {
        _tmpCreatedAt = _stmt.getText(1)
      }
      val _tmp: OffsetDateTime?
      _tmp = parseOffsetDateTime(_tmpCreatedAt)
      // When the converter yields null, error() throws IllegalStateException, which ends the whole
      // read instead of skipping the row.
      if (_tmp == null) {
        error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
      } else {
        _tmp
      }
      val _tmpDay: String?
      if (_stmt.isNull(2)) {
        _tmpDay = null
      } else {
        _tmpDay = _stmt.getText(2)
      }
      val _tmp_1: LocalDate?
      _tmp_1 = parseLocalDate(_tmpDay)
      if (_tmp_1 == null) {
        error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
      } else {
        _tmp_1
      }
      val _tmpCaloriesBurned: Int
      // Each integer column is read as Long and narrowed with toInt, so stored values outside Int
      // range wrap.
      _tmpCaloriesBurned = _stmt.getLong(3).toInt()
      val _tmpDurationSeconds: Int
      _tmpDurationSeconds = _stmt.getLong(4).toInt()
      val _tmpCustomActivityId: Int
      _tmpCustomActivityId = _stmt.getLong(5).toInt()
      val _tmpCustomActivityTitle: String
      _tmpCustomActivityTitle = _stmt.getText(6)
      val _tmpIsSynced: Boolean
      // Because of the WHERE clause, this is false for every returned row.
      _tmpIsSynced = (_stmt.getLong(7).toInt() != 0)
      _item = CustomActivityHistoryEntity(_tmpUuid,_tmp,_tmp_1,_tmpCaloriesBurned,_tmpDurationSeconds,_tmpCustomActivityId,_tmpCustomActivityTitle,_tmpIsSynced)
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
      p1 as Currency
      "\u00a4#,##0.00"
    }
  }
}
