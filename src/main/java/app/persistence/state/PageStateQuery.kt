/*
 * Loads every PageStates row into PageStateEntity objects. It steps the prepared statement until
 * no rows remain and closes it in finally, so the statement is released on success or error.
 */
package app.persistence.state

import app.progress.model.PageStateEntity
import androidx.sqlite.SQLiteConnection

class PageStateQuery : Function1<SQLiteConnection, List<PageStateEntity>> {
    override fun invoke(connection: SQLiteConnection): List<PageStateEntity> {
        val statement = connection.prepare("SELECT `PageStates`.`id` AS `id`, `PageStates`.`is_finished` AS `is_finished` FROM PageStates")
        try {
            val destination = ArrayList<PageStateEntity>()
            // is_finished is stored as an integer: 0 maps to false, and a non-zero value such as 1
            // maps to true.
            while (statement.step()) {
                destination.add(
                    element = PageStateEntity(
                        id = statement.getText(0),
                        isFinished = statement.getLong(1).toInt() != 0,
                    )
                )
            }
            return destination
        } finally {
            statement.close()
        }
    }
}
