/*
 * Combines two jobs in one callable whose private constructor records a number and two untyped
 * arguments. The time-range constructor sets 0, so invoke reads ZaldeVioHistory rows whose
 * logged_at falls between start and end from a SQLiteConnection. The ticket constructor sets 1, so
 * invoke passes the AnswerClickData, the CreateTicketViewModel and the form state p1 to
 * CreateTicketViewModel.applyAnswerClick and returns its result. The public constructors guarantee
 * the types of first and second, but not of p1.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.entities.ZaldeVioHistoryEntity
import app.sqlite.getColumnIndex
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel
import java.time.OffsetDateTime

// number selects the behaviour: 0 reads a time range, otherwise applies an answer click to the ticket form.
public class ZaldeVioHistoryReader private constructor(
  private val number: Int,
  private val first: Any?,
  private val second: Any?,
) : Function1<Any?, Any?> {
  /**
   * Stores viewModel as first and answerClickData as second for the non-zero branch.
   */
  public constructor(viewModel: CreateTicketViewModel, answerClickData: AnswerClickData) : this(1, viewModel, answerClickData)

  /**
   * Stores the bounds as first and second; the dao parameter is not kept.
   */
  public constructor(start: OffsetDateTime, end: OffsetDateTime, dao: ZaldeVioHistoryDaoImpl) : this(0, start, end)

  /**
   * Because the query is SELECT *, each column position is looked up by name with getColumnIndex
   * once, before the loop, so the reads below do not depend on the table's column order. Both
   * bounds are inclusive.
   */
  private fun readBetween(connection: SQLiteConnection, start: OffsetDateTime, end: OffsetDateTime): List<ZaldeVioHistoryEntity> {
  val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM ZaldeVioHistory WHERE logged_at BETWEEN ? AND ?")
  try {
    var _argIndex: Int = 1
    val _tmp: String?
    _tmp = formatOffsetDateTime(start)
    // A null formatted bound is bound as SQL NULL, and BETWEEN with a NULL bound matches no row,
    // so the result is an empty list.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindText(_argIndex, _tmp)
    }
    _argIndex = 2
    val _tmp_1: String?
    _tmp_1 = formatOffsetDateTime(end)
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindText(_argIndex, _tmp_1)
    }
    val _columnIndexOfRecordId: Int = getColumnIndex(_stmt, "record_id")
    val _columnIndexOfSessionId: Int = getColumnIndex(_stmt, "session_id")
    val _columnIndexOfZaldeVio: Int = getColumnIndex(_stmt, "visceral_fat")
    val _columnIndexOfLoggedAt: Int = getColumnIndex(_stmt, "logged_at")
    val _columnIndexOfZaldeVioLevel: Int = getColumnIndex(_stmt, "visceral_fat_level")
    val _columnIndexOfSynced: Int = getColumnIndex(_stmt, "synced")
    val _columnIndexOfSource: Int = getColumnIndex(_stmt, "source")
    val _columnIndexOfHealthConnectId: Int = getColumnIndex(_stmt, "health_connect_id")
    val _result: MutableList<ZaldeVioHistoryEntity> = mutableListOf()
    while (_stmt.step()) {
      val _item: ZaldeVioHistoryEntity
      val _tmpRecordId: String
      _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
      val _tmpSessionId: String?
      if (_stmt.isNull(_columnIndexOfSessionId)) {
        _tmpSessionId = null
      } else {
        _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
      }
      val _tmpZaldeVio: Int
      // The value for _tmpZaldeVio is read as Long and narrowed with toInt, so values outside Int
      // range wrap.
      _tmpZaldeVio = _stmt.getLong(_columnIndexOfZaldeVio).toInt()
      val _tmpLoggedAt: String?
      if (_stmt.isNull(_columnIndexOfLoggedAt)) {
        _tmpLoggedAt = null
      } else {
        _tmpLoggedAt = _stmt.getText(_columnIndexOfLoggedAt)
      }
      val _tmp_2: OffsetDateTime?
      _tmp_2 = parseOffsetDateTime(_tmpLoggedAt)
      // logged_at must convert to a non-null time; otherwise error() throws and no partial list is
      // returned.
      if (_tmp_2 == null) {
        error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
      } else {
        _tmp_2
      }
      val _tmpZaldeVioLevel: Int?
      if (_stmt.isNull(_columnIndexOfZaldeVioLevel)) {
        _tmpZaldeVioLevel = null
      } else {
        _tmpZaldeVioLevel = _stmt.getLong(_columnIndexOfZaldeVioLevel).toInt()
      }
      val _tmpSynced: Boolean
      // A stored 0 gives false and any other integer gives true.
      _tmpSynced = (_stmt.getLong(_columnIndexOfSynced).toInt() != 0)
      val _tmpSource: HealthDataPointSource
      // The source text becomes a HealthDataPointSource through
      // ZaldeVioHistoryDaoImpl.sourceFromString.
      _tmpSource = ZaldeVioHistoryDaoImpl.sourceFromString(_stmt.getText(_columnIndexOfSource))
      val _tmpHealthConnectId: String?
      if (_stmt.isNull(_columnIndexOfHealthConnectId)) {
        _tmpHealthConnectId = null
      } else {
        _tmpHealthConnectId = _stmt.getText(_columnIndexOfHealthConnectId)
      }
      _item = ZaldeVioHistoryEntity(_tmpRecordId,_tmpSessionId,_tmpZaldeVio,_tmp_2,_tmpZaldeVioLevel,_tmpSynced,_tmpSource,_tmpHealthConnectId)
      _result.add(_item)
    }
    return _result
  } finally {
    _stmt.close()
  }
  }

  public override operator fun invoke(p1: Any?): Any? = when(number) {
    0 -> {
      val start = first as OffsetDateTime
      val end = second as OffsetDateTime
      readBetween(p1 as SQLiteConnection, start, end)
    }
    else -> {
      val viewModel = first as CreateTicketViewModel
      // p1 must be the Content form state; any other state type throws ClassCastException before
      // applyAnswerClick is called.
      CreateTicketViewModel.applyAnswerClick(
        second as AnswerClickData,
        viewModel,
        p1 as CreateTicketViewModel.CreateTicketFormUiState.Content,
      )
    }
  }
}
