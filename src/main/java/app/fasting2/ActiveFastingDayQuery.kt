/*
 * Reads the fasting day that is still open, the newest FastingDay row with no
 * full_session_end_time, into a FastingDayEntity. invoke prepares one statement on the given
 * connection, steps it at most once, maps the eight columns by fixed position and closes the
 * statement on every path. The start time and both recommended durations must convert to non-null
 * values, or the read fails with IllegalStateException; the other times may stay null.
 */
package app.fasting2

import app.converters.fromMillisOrNull
import app.converters.parseOffsetDateTime

class ActiveFastingDayQuery : kotlin.Function1<androidx.sqlite.SQLiteConnection,
        app.fasting3.FastingDayEntity?> {
  override operator fun invoke(_connection: androidx.sqlite.SQLiteConnection): app.fasting3.FastingDayEntity?
      {
    // Columns are selected in the order that the indices 0 to 7 below assume, so changing this
    // list means renumbering them. DATETIME() turns stored text that SQLite can read, offset
    // included, into a UTC value, so rows sort by instant rather than by raw text; LIMIT 1 keeps
    // just the newest row when several are open.
    val _stmtAndroid: androidx.sqlite.SQLiteStatement = _connection.prepare("""
        |
        |        SELECT `FastingDay`.`id` AS `id`, `FastingDay`.`fasting_start_time` AS `fasting_start_time`, `FastingDay`.`eating_start_time` AS `eating_start_time`, `FastingDay`.`eating_end_time` AS `eating_end_time`, `FastingDay`.`recommended_fasting_duration` AS `recommended_fasting_duration`, `FastingDay`.`recommended_eating_duration` AS `recommended_eating_duration`, `FastingDay`.`completed_fasting_phase` AS `completed_fasting_phase`, `FastingDay`.`full_session_end_time` AS `full_session_end_time` FROM FastingDay
        |        WHERE full_session_end_time IS NULL
        |        ORDER BY DATETIME(fasting_start_time) DESC LIMIT 1
        |    
        """.trimMargin()
        )
    try {
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfFastingStartTime: Int = 1
      val _cursorIndexOfEatingStartTime: Int = 2
      val _cursorIndexOfEatingEndTime: Int = 3
      val _cursorIndexOfRecommendedFastingDuration: Int = 4
      val _cursorIndexOfRecommendedEatingDuration: Int = 5
      val _cursorIndexOfCompletedFastingPhase: Int = 6
      val _cursorIndexOfFullSessionEndTime: Int = 7
      val _result: app.fasting3.FastingDayEntity?
      if (_stmtAndroid.step()) {
        val _tmpId: kotlin.Int
        // The id arrives as a 64-bit value and toInt keeps only its low 32 bits.
        _tmpId = _stmtAndroid.getLong(_cursorIndexOfId).toInt()
        val _tmpFastingStartTime: java.time.OffsetDateTime
        val _tmp: kotlin.String?
        if (_stmtAndroid.isNull(_cursorIndexOfFastingStartTime)) {
          _tmp = null
        } else {
          _tmp = _stmtAndroid.getText(_cursorIndexOfFastingStartTime)
        }
        val _tmp_7: java.time.OffsetDateTime? = parseOffsetDateTime(_tmp)
        // The entity's start time is non-null, so a null from parseOffsetDateTime aborts the
        // mapping here rather than building an entity.
        if (_tmp_7 == null) {
          throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
        } else {
          _tmpFastingStartTime = _tmp_7
        }
        val _tmpEatingStartTime: java.time.OffsetDateTime?
        val _tmp_1: kotlin.String?
        if (_stmtAndroid.isNull(_cursorIndexOfEatingStartTime)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmtAndroid.getText(_cursorIndexOfEatingStartTime)
        }
        // Eating start and end times are nullable fields, so whatever parseOffsetDateTime returns,
        // null included, is stored as is.
        _tmpEatingStartTime = parseOffsetDateTime(_tmp_1)
        val _tmpEatingEndTime: java.time.OffsetDateTime?
        val _tmp_2: kotlin.String?
        if (_stmtAndroid.isNull(_cursorIndexOfEatingEndTime)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmtAndroid.getText(_cursorIndexOfEatingEndTime)
        }
        _tmpEatingEndTime = parseOffsetDateTime(_tmp_2)
        val _tmpRecommendedFastingDuration: java.time.Duration
        val _tmp_3: kotlin.Long?
        if (_stmtAndroid.isNull(_cursorIndexOfRecommendedFastingDuration)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmtAndroid.getLong(_cursorIndexOfRecommendedFastingDuration)
        }
        val _tmp_8: java.time.Duration? = fromMillisOrNull(_tmp_3)
        // A recommended duration is required; a null from fromMillisOrNull throws, and the eating
        // duration below follows the same rule.
        if (_tmp_8 == null) {
          throw IllegalStateException("Expected NON-NULL 'java.time.Duration', but it was NULL.")
        } else {
          _tmpRecommendedFastingDuration = _tmp_8
        }
        val _tmpRecommendedEatingDuration: java.time.Duration
        val _tmp_4: kotlin.Long?
        if (_stmtAndroid.isNull(_cursorIndexOfRecommendedEatingDuration)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmtAndroid.getLong(_cursorIndexOfRecommendedEatingDuration)
        }
        val _tmp_9: java.time.Duration? = fromMillisOrNull(_tmp_4)
        if (_tmp_9 == null) {
          throw IllegalStateException("Expected NON-NULL 'java.time.Duration', but it was NULL.")
        } else {
          _tmpRecommendedEatingDuration = _tmp_9
        }
        val _tmpCompletedFastingPhase: kotlin.Boolean
        val _tmp_5: kotlin.Int
        _tmp_5 = _stmtAndroid.getLong(_cursorIndexOfCompletedFastingPhase).toInt()
        // Any nonzero value reads as true, yet the Long is first narrowed to Int: 1 gives true, 0
        // gives false, and 4294967296 narrows to 0 and also gives false.
        _tmpCompletedFastingPhase = _tmp_5 != 0
        val _tmpFullSessionEndTime: java.time.OffsetDateTime?
        val _tmp_6: kotlin.String?
        if (_stmtAndroid.isNull(_cursorIndexOfFullSessionEndTime)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmtAndroid.getText(_cursorIndexOfFullSessionEndTime)
        }
        _tmpFullSessionEndTime = parseOffsetDateTime(_tmp_6)
        _result = app.fasting3.FastingDayEntity(_tmpId,_tmpFastingStartTime,_tmpEatingStartTime,
            _tmpEatingEndTime,_tmpRecommendedFastingDuration,_tmpRecommendedEatingDuration,
            _tmpCompletedFastingPhase,_tmpFullSessionEndTime)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmtAndroid.close()
    }
  }
}
