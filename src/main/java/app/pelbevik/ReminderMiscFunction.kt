/*
 * Packs three unrelated operations into one function object chosen by kind. The single argument is
 * cast to whatever that branch needs, so a wrong argument fails with ClassCastException.
 */
package app.pelbevik

import com.jalvivo.obvibex.domaintrainings.models.ActivityType

// kind 0 deletes all reminders, kind 1 sets both animation values to 0,
// any other kind maps an ActivityType to its key.
internal class ReminderMiscFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(`_connection`: Any?): Any? {
        when (kind) {
            0 -> {
                val _stmtAndReturn: androidx.sqlite.SQLiteStatement
                // This is the same DELETE as deleteAllReminders, since the surrounding newlines do
                // not change the statement.
                _stmtAndReturn = (_connection as androidx.sqlite.SQLiteConnection).prepare("\n        DELETE FROM WorkoutReminders\n        ")
                try {
                    _stmtAndReturn.step()
                    return Unit
                } finally {
                    _stmtAndReturn.close()
                }
            }
            1 -> {
                val builder = _connection as mb.d_2
                builder.a = 0
                builder.b = 0
                return Unit
            }
            else -> {
                // This branch covers every kind other than 0 and 1.
                val activityType = _connection as ActivityType
                return activityType.jsonKey
            }
        }
    }
}
