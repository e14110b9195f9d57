/*
 * Finds at most one FastingDay row for a given time and maps it to a FastingDayEntity. Callers run
 * it as a function on a SQLiteConnection. It prepares the query, binds the same formatted time to
 * all four placeholders and looks up the column positions. It then steps once and converts each
 * column through the shared time and duration converters. A required column that is NULL throws,
 * an empty result gives null, and the statement is closed on both paths.
 */
package app.fasting2

import androidx.room.util.getColumnIndexOrThrow
import app.converters.formatOffsetDateTime
import app.converters.fromMillisOrNull
import app.converters.parseOffsetDateTime
import app.fasting3.FastingDayEntity
import java.time.Duration
import java.time.OffsetDateTime
import androidx.sqlite.SQLiteConnection

class CurrentFastingDayQuery(
  val startTime: OffsetDateTime
  ) : Function1<SQLiteConnection, FastingDayEntity?> {
  override fun invoke(connection: SQLiteConnection): FastingDayEntity? {
    // Together the first two branches accept any row with completed_fasting_phase 0, no
    // full_session_end_time and a non-NULL fasting_start_time, whatever the bound time is. The
    // third accepts a row with phase 1 and no full_session_end_time whose span from
    // fasting_start_time to eating_end_time contains the bound time. Times compare as stored text,
    // and DATETIME orders the matches so the latest start wins.
    val sql = """
        SELECT * FROM FastingDay 
        WHERE (fasting_start_time <= ? AND completed_fasting_phase = 0 AND full_session_end_time IS NULL)
        OR (fasting_start_time >= ? AND completed_fasting_phase = 0 AND full_session_end_time IS NULL)
        OR (completed_fasting_phase = 1 AND fasting_start_time <= ? AND eating_end_time IS NOT NULL AND eating_end_time >= ? AND full_session_end_time IS NULL)
        ORDER BY DATETIME(fasting_start_time) DESC LIMIT 1
    """
    val _stmt = connection.prepare(sql)
    return try {
      var _argIndex = 1
      // Every branch compares against a placeholder, so if the converter returns null and the time
      // is bound as NULL, each comparison yields NULL and no row matches. The method then returns
      // null. Argument indexes start at 1.
      val _tmp: String? = formatOffsetDateTime(startTime)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      _argIndex = 2
      val _tmp_1: String? = formatOffsetDateTime(startTime)
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp_1)
      }
      _argIndex = 3
      val _tmp_2: String? = formatOffsetDateTime(startTime)
      if (_tmp_2 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp_2)
      }
      _argIndex = 4
      val _tmp_3: String? = formatOffsetDateTime(startTime)
      if (_tmp_3 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp_3)
      }
      // Positions come from the result columns of SELECT *, and getColumnIndexOrThrow fails if any
      // of these names is missing.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _cursorIndexOfFastingStartTime: Int = getColumnIndexOrThrow(_stmt, "fasting_start_time")
      val _cursorIndexOfEatingStartTime: Int = getColumnIndexOrThrow(_stmt, "eating_start_time")
      val _cursorIndexOfEatingEndTime: Int = getColumnIndexOrThrow(_stmt, "eating_end_time")
      val _cursorIndexOfRecommendedFastingDuration: Int = getColumnIndexOrThrow(_stmt,
          "recommended_fasting_duration")
      val _cursorIndexOfRecommendedEatingDuration: Int = getColumnIndexOrThrow(_stmt,
          "recommended_eating_duration")
      val _cursorIndexOfCompletedFastingPhase: Int = getColumnIndexOrThrow(_stmt,
          "completed_fasting_phase")
      val _cursorIndexOfFullSessionEndTime: Int = getColumnIndexOrThrow(_stmt, "full_session_end_time")
      // Only the first row is read, and LIMIT 1 leaves no other.
      val _result: FastingDayEntity?
      if (_stmt.step()) {
        val _tmpId: Int
        // Narrowing the Long with toInt keeps only the low 32 bits of an id outside the Int range.
        _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
        val _tmpFastingStartTime: OffsetDateTime
        val _tmp_4: String?
        if (_stmt.isNull(_cursorIndexOfFastingStartTime)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_cursorIndexOfFastingStartTime)
        }
        // fasting_start_time is required. A NULL column, or text the parser turns into null, makes
        // error() throw IllegalStateException, which propagates once the finally block has closed
        // the statement.
        val _tmp_5: OffsetDateTime? = parseOffsetDateTime(_tmp_4)
        if (_tmp_5 == null) {
          error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
        } else {
          _tmpFastingStartTime = _tmp_5
        }
        // The eating times and full_session_end_time stay nullable, so NULL columns map to null
        // fields.
        val _tmpEatingStartTime: OffsetDateTime?
        val _tmp_6: String?
        if (_stmt.isNull(_cursorIndexOfEatingStartTime)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_cursorIndexOfEatingStartTime)
        }
        _tmpEatingStartTime = parseOffsetDateTime(_tmp_6)
        val _tmpEatingEndTime: OffsetDateTime?
        val _tmp_7: String?
        if (_stmt.isNull(_cursorIndexOfEatingEndTime)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_cursorIndexOfEatingEndTime)
        }
        _tmpEatingEndTime = parseOffsetDateTime(_tmp_7)
        val _tmpRecommendedFastingDuration: Duration
        val _tmp_8: Long?
        if (_stmt.isNull(_cursorIndexOfRecommendedFastingDuration)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getLong(_cursorIndexOfRecommendedFastingDuration)
        }
        // Both durations are read as Long values and converted by fromMillisOrNull. They are
        // required, and a NULL throws just as the start time does.
        val _tmp_9: Duration? = fromMillisOrNull(_tmp_8)
        if (_tmp_9 == null) {
          error("Expected NON-NULL 'java.time.Duration', but it was NULL.")
        } else {
          _tmpRecommendedFastingDuration = _tmp_9
        }
        val _tmpRecommendedEatingDuration: Duration
        val _tmp_10: Long?
        if (_stmt.isNull(_cursorIndexOfRecommendedEatingDuration)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getLong(_cursorIndexOfRecommendedEatingDuration)
        }
        val _tmp_11: Duration? = fromMillisOrNull(_tmp_10)
        if (_tmp_11 == null) {
          error("Expected NON-NULL 'java.time.Duration', but it was NULL.")
        } else {
          _tmpRecommendedEatingDuration = _tmp_11
        }
        val _tmpCompletedFastingPhase: Boolean
        val _tmp_12: Int
        _tmp_12 = _stmt.getLong(_cursorIndexOfCompletedFastingPhase).toInt()
        // Any nonzero stored value counts as true, for example 1 or 2. Only 0 gives false.
        _tmpCompletedFastingPhase = _tmp_12 != 0
        val _tmpFullSessionEndTime: OffsetDateTime?
        val _tmp_13: String?
        if (_stmt.isNull(_cursorIndexOfFullSessionEndTime)) {
          _tmp_13 = null
        } else {
          _tmp_13 = _stmt.getText(_cursorIndexOfFullSessionEndTime)
        }
        _tmpFullSessionEndTime = parseOffsetDateTime(_tmp_13)
        _result = FastingDayEntity(_tmpId,_tmpFastingStartTime,_tmpEatingStartTime,_tmpEatingEndTime,_tmpRecommendedFastingDuration,_tmpRecommendedEatingDuration,_tmpCompletedFastingPhase,_tmpFullSessionEndTime)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }
}
