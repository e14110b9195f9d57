/*
 * Picks its behaviour by mode: mode 0 returns a MatchResult's range, and any other mode deletes
 * every assigned_hardware row through the given SQLite connection.
 */
package chat.ui.extensions

import androidx.sqlite.SQLiteConnection

class RangeOrClearMapper(private val mode: Int) : (Any?) -> Any {
    private val clear: (SQLiteConnection) -> Unit = {
        val stmt = it.prepare("DELETE FROM assigned_hardware")
        try {
            stmt.step()
        } finally {
            // Closing in finally releases the statement even if step throws.
            stmt.close()
        }
    }

    override fun invoke(input: Any?): Any =
        when (this.mode) {
            0 -> {
                (input as MatchResult).range
            }

            else -> {
                clear(input as SQLiteConnection)
            }
        }
}
