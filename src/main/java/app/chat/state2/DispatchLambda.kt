/*
 * A Function1 whose behaviour is chosen by kind. Kind 0 adds a LoadMessageHandler for the owner
 * store to a builder. Kind 1 reads work_spec_id values from the dependency table for the
 * prerequisite id in arg and returns them as a list. Every other kind stores p1, which must be
 * LayoutCoordinates, into the MutableState in arg and returns Unit.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.sqlite.SQLiteConnection

class DispatchLambda(
    private val kind: Int,
    private val arg: Any?,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val owner = arg as StepTrackerFlowStore
            val builder = p1 as InStateBuilderBlock<GlobalState, StepTrackerEvents>
            builder.addUnordered(LoadMessageHandler<Any?>(owner))
        }
        1 -> {
            val prerequisiteId = arg as String
            val connection = p1 as SQLiteConnection
            val statement = connection.K1(
                "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?"
            )
            // The finally block closes the statement even when reading rows throws.
            try {
                statement.c2(1, prerequisiteId)

                // When the query matches no rows, this branch returns an empty list, not null.
                val ids = mutableListOf<String>()
                while (statement.F1()) {
                    ids.add(statement.a3(0))
                }

                ids
            } finally {
                statement.close()
            }
        }
        else -> {
            val target = arg as MutableState<Any?>
            // Each call overwrites the previously stored coordinates.
            target.value = p1 as LayoutCoordinates
            Unit
        }
    }
}
