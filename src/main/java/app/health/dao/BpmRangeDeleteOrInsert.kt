/*
 * Runs one of three writes on a SQLiteConnection, chosen by kind. Kind 1 deletes the bpm rows
 * whose date lies between first and second, both bounds included. Kind 0 and any other kind pass
 * the connection and a list or entity to an adapter on a DAO. Every branch returns Unit, and the
 * casts on first and second throw ClassCastException when they do not fit the kind.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.database.entities2.AgreementEntity
import java.time.OffsetDateTime
import user.database.dao.UserDaoImpl2

internal class BpmRangeDeleteOrInsert(
  private val kind: Int,
  // kind 0: DAO and entries; kind 1: start and end of the range; otherwise the user DAO and the agreement
  private val first: Any?,
  private val second: Any?
) : Function1<Any, Any?> {
  public override operator fun invoke(_connection: Any): Any? {
    when (kind) {
      0 ->  {
        (first as WeightHistoryDaoImpl).upsertAdapter.b((_connection as SQLiteConnection), second as ArrayList<*>)
        return Unit
      } 
      1 ->  {
        val _sql: String = "DELETE FROM bpm WHERE date >= ? AND date <= ?"
        val _stmt: SQLiteStatement = (_connection as SQLiteConnection).prepare(_sql)
        try {
          var _argIndex: Int = 1
          // When formatOffsetDateTime yields null, that bound is bound as NULL; since date >= NULL
          // is never true in SQL, nothing is deleted.
          val _tmp: String? = formatOffsetDateTime(first as OffsetDateTime)
          if (_tmp == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, _tmp)
          }
          _argIndex = 2
          val _tmp_1: String? = formatOffsetDateTime(second as OffsetDateTime)
          if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, _tmp_1)
          }
          _stmt.step()
        } finally {
          _stmt.close()
        }
        return Unit
      } 
        else ->  {
        (first as UserDaoImpl2).agreementInsertAdapter.d((_connection as SQLiteConnection), second as AgreementEntity)
        return Unit
      } 
      }
  }
}
