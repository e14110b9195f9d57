/*
 * Bundles three jobs behind one function of a single argument, picked by kind. Kind 0 deletes the
 * ScaleMeasurements rows whose datetime lies in the range from first to second. Kind 1 returns a
 * new U built from first, second and the list passed in. Any other kind inserts that list through
 * the repository's workoutsPhasesJoinAdapter on the given connection.
 */
package app.scale.measurements

import android.content.Context
import androidx.sqlite.SQLiteConnection
import app.converters.formatOffsetDateTime
import app.database.queries.SyncRepository
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.ui.U
import java.time.OffsetDateTime

internal class MeasurementTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? { when (kind) {
        // The start bound is inclusive and the end bound is exclusive: with from = T and to = T
        // plus one day, a row stamped exactly at T is deleted, but a row stamped at T plus one day
        // is kept.
        0 -> {val from = first as OffsetDateTime; val to = second as OffsetDateTime; val _connection = p1 as SQLiteConnection; val sql = "DELETE FROM ScaleMeasurements WHERE datetime >= ? AND datetime < ?"
            val _stmt = _connection.prepare(sql)
            try {
                var _argIndex = 1
                val _tmp = formatOffsetDateTime(from)
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp)
                }
                _argIndex = 2
                val _tmp_1 = formatOffsetDateTime(to)
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp_1)
                }
                _stmt.step()
            }
            finally {
                _stmt.close()
            }
            return Unit
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            return U(first as Context, second as ConversationViewModel, p1 as List<Any?>)
        }   else -> {val this_ = first as SyncRepository; @Suppress("UNCHECKED_CAST") val items = second as List<Any?>; val _connection = p1 as SQLiteConnection
            this_.workoutsPhasesJoinAdapter.insertJoins(_connection, items)
            return Unit
        }
    } }
}
