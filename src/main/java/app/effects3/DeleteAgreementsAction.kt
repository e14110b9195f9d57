/*
 * Kind selects the behaviour. Kind 0 returns the binding progress flow from GlobalState, and any
 * other kind deletes every Agreement row through the given SQLite connection and returns Unit.
 */
package app.effects3

import androidx.sqlite.SQLiteConnection
import app.chat.factory.GlobalState

class DeleteAgreementsAction(
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> (input as GlobalState).bindingState.progressFlow
        else -> {
            val connection = input as SQLiteConnection
            val statement = connection.prepare("DELETE FROM Agreement")
            // Closing in finally releases the statement even when step throws.
            try {
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
    }
}
