/*
 * Sets ended_date on the ChapterStates row whose id matches chapterId, storing the date as the
 * text formatLocalDate produces. If no row has that id, no row is updated.
 */
package app.persistence.state

import androidx.sqlite.SQLiteConnection
import app.converters.formatLocalDate
import java.time.LocalDate
import kotlin.Unit

class UpdateChapterEndDate(val chapterId: String, private val endedDate: LocalDate) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("UPDATE ChapterStates SET ended_date = ? WHERE id = ?")
        try {
            val transcoderResult = formatLocalDate(date = endedDate)
            // If formatLocalDate returns null, the column is set to SQL NULL instead of text.
            if (transcoderResult == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, transcoderResult)
            }
            statement.bindText(2, chapterId)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
