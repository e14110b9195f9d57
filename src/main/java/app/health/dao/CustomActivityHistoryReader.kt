/*
 * Acts as one callable whose constructor number picks one of three unrelated jobs in invoke. With
 * 0, it takes a SQLiteConnection and returns every CustomActivityHistory row as a
 * CustomActivityHistoryEntity, newest created_at first. With 1, it passes an Answer to
 * mapLongTextAnswer. Any other number returns a fixed format pattern. Each branch casts p1 with
 * as, so an argument that does not match the chosen number throws ClassCastException.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.parseLocalDate
import app.converters.parseOffsetDateTime
import app.health.entities.CustomActivityHistoryEntity
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.text.mapLongTextAnswer
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Currency

// number selects the behaviour: 0 reads all activities, 1 maps a long text answer, otherwise a currency pattern.
public class CustomActivityHistoryReader(private val number: Int): Function1<Any?, Any?> {
  /**
   * Steps the prepared SELECT row by row and reads columns by their positions in its column list,
   * 0 for uuid through 7 for is_synced, so the SELECT list and the getter indices must change
   * together. The statement is closed in finally, even when a row fails to convert.
   */
  private fun readAll(connection: SQLiteConnection): List<CustomActivityHistoryEntity> {
  val _stmt: SQLiteStatement = connection.prepare("SELECT `CustomActivityHistory`.`uuid` AS `uuid`, `CustomActivityHistory`.`created_at` AS `created_at`, `CustomActivityHistory`.`day` AS `day`, `CustomActivityHistory`.`calories_burned` AS `calories_burned`, `CustomActivityHistory`.`duration_seconds` AS `duration_seconds`, `CustomActivityHistory`.`custom_activity_id` AS `custom_activity_id`, `CustomActivityHistory`.`custom_activity_title` AS `custom_activity_title`, `CustomActivityHistory`.`is_synced` AS `is_synced` FROM CustomActivityHistory ORDER BY created_at DESC")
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
      // If the converter yields null, error() throws IllegalStateException and the whole read
      // fails instead of skipping the row.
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
      // SQLite integers come back as Long and toInt keeps only the low 32 bits, so stored values
      // outside Int range wrap.
      _tmpCaloriesBurned = _stmt.getLong(3).toInt()
      val _tmpDurationSeconds: Int
      _tmpDurationSeconds = _stmt.getLong(4).toInt()
      val _tmpCustomActivityId: Int
      _tmpCustomActivityId = _stmt.getLong(5).toInt()
      val _tmpCustomActivityTitle: String
      _tmpCustomActivityTitle = _stmt.getText(6)
      val _tmpIsSynced: Boolean
      // A stored 0 gives false; any other integer, such as 1 or 2, gives true.
      _tmpIsSynced = (_stmt.getLong(7).toInt() != 0)
      _item = CustomActivityHistoryEntity(_tmpUuid,_tmp,_tmp_1,_tmpCaloriesBurned,_tmpDurationSeconds,_tmpCustomActivityId,_tmpCustomActivityTitle,_tmpIsSynced)
      _result.add(_item)
    }
    return _result
  } finally {
    _stmt.close()
  }
  }

  public override operator fun invoke(p1: Any?): Any? {
    when(number) {
      0 -> {
        return readAll(p1 as SQLiteConnection)
      }
      1 -> {
        return mapLongTextAnswer(p1 as Answer)
      }
      else -> {
        p1 as Currency
        return "#,##0.00\u00a4"
      }
    }
  }
}
