/*
 * Reads one course's lesson states over an open SQLite connection. It binds the course id, looks
 * up each column by name, and turns every result row into a LessonBookmarkStateEntity. The
 * statement is closed on every path out.
 */
package chat.attachment.ui

import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteConnection
import app.converters.parseLocalDate
import lesson.data.LessonBookmarkStateEntity

/**
 * Connection block of CourseDao's getLessonBookmarkStates: the LessonStates rows of one course.
 */
class LessonStatesByCourseQuery(val kind: Int, val courseId: String) :
    (SQLiteConnection) -> List<LessonBookmarkStateEntity>? {

    override fun invoke(connection: SQLiteConnection): List<LessonBookmarkStateEntity>? {
        val statement = connection.prepare("SELECT * FROM LessonStates WHERE course_id = ?")
        try {
            // The course id is bound as parameter 1 rather than spliced into the SQL text.
            statement.bindText(1, courseId)
            // Columns are found by name once, before stepping, because SELECT * fixes no column
            // order.
            val columnIndex = getColumnIndex(statement, "id")
            val columnIndex2 = getColumnIndex(statement, "course_id")
            val columnIndex3 = getColumnIndex(statement, "finished_date")
            val list = ArrayList<LessonBookmarkStateEntity>()
            while (statement.step()) {
                // A NULL finished_date is read as null rather than as text, and that null is
                // passed on to parseLocalDate.
                val text = if (statement.isNull(columnIndex3)) null else statement.getText(columnIndex3)
                list.add(
                    LessonBookmarkStateEntity(
                        statement.getText(columnIndex),
                        statement.getText(columnIndex2),
                        parseLocalDate(text),
                    )
                )
            }
            // A course with no rows gives an empty list, not null, even though the return type
            // allows null.
            return list
        } finally {
            // Closing in finally releases the statement even when binding, reading or date parsing
            // throws.
            statement.close()
        }
    }
}
