/*
 * Runs one of two actions picked by kind. Kind 0 treats the argument as a database connection and
 * reads one course by the id in captured. Any other kind treats it as layout coordinates and
 * records a height in the int state held in captured.
 */
package app.course.dao

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.MutableIntState
import app.converters.parseLocalDate
import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteConnection
import lesson.data.CourseEntity

class CourseQueryAction(val kind: Int, val captured: Any) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as SQLiteConnection
                val courseId = captured as String
                queryCourse(courseId, p1)
            }
            else -> {
                updateHeight(p1 as LayoutCoordinates)
                // Returns Unit so both branches fit the Any? return type.
                Unit
            }
        }
    }

    private fun queryCourse(
        courseId: String,
        connection: SQLiteConnection,
    ): CourseEntity? {
        // The id is bound to the single placeholder; the column indexes are looked up by name, so
        // column order in the table does not matter.
        connection.prepare("SELECT * FROM Courses WHERE id = ?").also { statement ->
            try {
                statement.bindText(
                    1,
                    courseId
                )

                val columnIndex = getColumnIndex(
                    statement,
                    "id"
                )
                val columnIndex2 = getColumnIndex(
                    statement,
                    "started_date"
                )
                val columnIndex3 = getColumnIndex(
                    statement,
                    "is_page_viewed"
                )

                // Only the first matching row is read; when no row matches, the result is null.
                if (statement.step()) {
                    val id = statement.getText(
                        columnIndex
                    )

                    // A NULL started_date becomes a null string, which is passed to parseLocalDate
                    // as it is.
                    val text = if (statement.isNull(
                            columnIndex2
                        )
                    ) null else statement.getText(
                        columnIndex2
                    )
                    val startedDate = parseLocalDate(text)

                    // is_page_viewed is stored as an integer, and any nonzero value means true, so
                    // 1 gives true and 0 gives false.
                    val i = (statement.getLong(columnIndex3)).toInt()

                    return CourseEntity(
                        id,
                        startedDate, i != 0
                    )
                } else {
                    return null
                }

            } finally {
                // The statement is closed on every path, including both returns and any exception.
                statement.close()
            }

        }
    }

    // Stores the measured height once, while the state still holds 0
    private fun updateHeight(coordinates: LayoutCoordinates) {
        val state = captured as MutableIntState
        if (state.value == 0) {
            state.intValue = coordinates.size.height
        }
    }
}
