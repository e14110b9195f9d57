/*
 * Deletes every SelectionStates row whose selected_item_id equals the given id. The id is bound as
 * parameter 1, and the statement is closed in finally.
 */
package app.persistence.state

import androidx.sqlite.SQLiteConnection

class DeleteSelectionState(private val selectedItemId: String) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("DELETE FROM SelectionStates WHERE selected_item_id = ?")
        try {
            statement.bindText(1, selectedItemId)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
