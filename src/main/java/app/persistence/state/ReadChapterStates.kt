/*
 * Reads every ChapterStates row into ChapterStateEntity objects with the same query and mapping as
 * mode 0 of ChapterStateQuery. It is typed to take a SQLiteConnection and return a List instead of
 * Any. Dates are stored as text and converted with parseLocalDate, and the statement is closed in
 * finally.
 */
package app.persistence.state

import app.progress.model.ChapterStateEntity
import androidx.sqlite.SQLiteConnection
import app.converters.parseLocalDate

class ReadChapterStates : Function1<SQLiteConnection, kotlin.collections.List<ChapterStateEntity>> {
    override fun invoke(connection: SQLiteConnection): kotlin.collections.List<ChapterStateEntity> {
        val statement = connection.prepare("SELECT `ChapterStates`.`id` AS `id`, `ChapterStates`.`started_date` AS `started_date`, `ChapterStates`.`ended_date` AS `ended_date` FROM ChapterStates")
        try {
            val destination = ArrayList<ChapterStateEntity>()
            // A started_date that parses to null throws IllegalStateException, which ends the
            // whole read after the statement is closed. ended_date may stay null.
            while (statement.step()) {
                destination.add(
                    element = ChapterStateEntity(
                        id = statement.getText(0),
                        startedDate = (if (statement.isNull(1)) null else statement.getText(1)).let { transcoded ->
                            parseLocalDate(value = transcoded)
                                ?: error(message = "Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                        },
                        endedDate = parseLocalDate(value = if (statement.isNull(2)) null else statement.getText(2)),
                    )
                )
            }
            return destination
        } finally {
            statement.close()
        }
    }
}
