/*
 * Connection callback that sets one course's is_page_viewed flag with a single parameterized
 * UPDATE, closing the statement even when binding or stepping throws.
 */
package app.course.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class PageViewedUpdateAction(val isPageViewed: Boolean, val courseId: String) :
    Function1<SQLiteConnection, Unit> {
    override fun invoke(_connection: SQLiteConnection) {
        val _sql: String = "UPDATE Courses SET is_page_viewed = ? WHERE id = ?"
        val _desiredState: Boolean = isPageViewed
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // The flag is stored as 1 for true and 0 for false, matching the Courses adapters.
            val _tmp: Int = if (_desiredState) 1 else 0
            _stmt.bindLong(_argIndex, _tmp.toLong())
            _argIndex = 2
            _stmt.bindText(_argIndex, courseId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
