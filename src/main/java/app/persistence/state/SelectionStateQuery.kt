/*
 * Mode 0 reads every SelectionStates row into SelectionStateEntity objects and closes the
 * statement in finally. Any other mode is a GlobalState predicate. It holds only when
 * norteTixState has both its versioned content state and its versioned progress state Loaded.
 */
package app.persistence.state

import braratix.NorteTixState
import braratix.ProgramProgressState
import app.progress.model.SelectionStateEntity
import androidx.sqlite.SQLiteConnection
import app.chat.factory.GlobalState

class SelectionStateQuery(private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> {
            val connection = value as SQLiteConnection
            val statement = connection.prepare("SELECT `SelectionStates`.`list_id` AS `list_id`, `SelectionStates`.`selected_item_id` AS `selected_item_id`, `SelectionStates`.`is_multi_selectable` AS `is_multi_selectable` FROM SelectionStates")
            try {
                val destination = ArrayList<SelectionStateEntity>()
                // is_multi_selectable is stored as an integer: 0 maps to false, and a non-zero
                // value such as 1 maps to true.
                while (statement.step()) {
                    destination.add(
                        element = SelectionStateEntity(
                            listId = statement.getText(0),
                            selectedItemId = statement.getText(1),
                            isMultiSelectable = statement.getLong(2).toInt() != 0,
                        )
                    )
                }
                destination
            } finally {
                statement.close()
            }
        }
        else -> {
            // Reads norteTixState once and tests both of its sub-states on that same object.
            val norteTix = (value as GlobalState).norteTixState
            norteTix.versionedContentState is NorteTixState.Loaded &&
                norteTix.versionedProgressState is ProgramProgressState.Loaded
        }
    }
}
