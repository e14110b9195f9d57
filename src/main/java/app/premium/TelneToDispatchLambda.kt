/*
 * Mode picks the body: 0 adds seven weekday label cells to a LazyListScope, 1 does nothing, and
 * any other value deletes every Collections row through a SQLite connection.
 */
package app.premium

import androidx.compose.foundation.lazy.LazyListScope
import androidx.sqlite.SQLiteConnection

// The mode selects which of the bodies sharing this class runs.
class TelneToDispatchLambda(val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val scope = value as LazyListScope
                scope.items(7, itemContent = TelneToSingletons.weekdayItemLambda)
            }
            1 -> Unit
            else -> {
                val conn = value as SQLiteConnection
                // use closes the statement even when step throws.
                conn.prepare("DELETE FROM Collections").use { it.step() }
                Unit
            }
        }
    }
}
