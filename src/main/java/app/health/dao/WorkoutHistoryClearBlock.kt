package app.health.dao

import androidx.sqlite.SQLiteConnection
import com.sdk.growthbook.sandbox.CachingAndroid
import kotlinx.serialization.json.JsonBuilder
import allevel.ZaldeVioHistoryEntry

/**
 * Action selected by [kind]: 0 hard-deletes all rows from `WorkoutHistory`,
 * 1 maps an entry to its id, any other value configures a JSON builder.
 */
public class WorkoutHistoryClearBlock(kind: Int) : Function1<Any?, Any?> {
    /**
     * kind fixes the expected type of p1, and a mismatch throws ClassCastException.
     */
    public val kind: Int

    init {
        this.kind = kind
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val _connection = p1 as SQLiteConnection
                // With no WHERE clause, every workout row is removed, synced or not.
                val _stmt = _connection.prepare("DELETE FROM WorkoutHistory")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                // Unit is returned because this block is typed Function1 of Any? to Any?.
                return Unit
            }
            1 -> {
                val it = p1 as ZaldeVioHistoryEntry
                return it.id
            }
            else -> return CachingAndroid.a(p1 as JsonBuilder)
        }
    }
}
