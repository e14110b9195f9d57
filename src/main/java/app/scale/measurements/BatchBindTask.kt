/*
 * Runs one prepared statement on the SQLiteConnection it is invoked with, binding each element of
 * values to placeholders 1, 2, 3 and so on in list order, then stepping once and returning Unit.
 * Kind 0 binds each element as formatted OffsetDateTime text, or NULL; any other kind binds each
 * element as an Int widened to Long. The sql must hold one placeholder per element.
 */
package app.scale.measurements

import androidx.sqlite.SQLiteConnection
import app.converters.formatOffsetDateTime
import java.time.OffsetDateTime

internal class BatchBindTask(
    val sql: String,
    val values: List<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? { when (kind) {
        0 -> { val _stmt = (p1 as SQLiteConnection).prepare(sql)
            try {
                var _argIndex = 1
                for (_item in values) {
                    // An element that is not an OffsetDateTime throws ClassCastException here,
                    // before the step runs, and the finally below still closes the statement.
                    val _tmp = formatOffsetDateTime(_item as OffsetDateTime)
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    _argIndex ++
                }
                _stmt.step()
            }
            finally {
                _stmt.close()
            }
            return Unit
        }   else -> { val _stmt = (p1 as SQLiteConnection).prepare(sql)
            try {
                var _argIndex = 1
                for (_item in values) {
                    _stmt.bindLong(_argIndex, (_item as Int).toLong())
                    _argIndex ++
                }
                _stmt.step()
            }
            finally {
                _stmt.close()
            }
            return Unit
        }
    } }
}
