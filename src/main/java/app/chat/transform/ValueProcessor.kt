/*
 * Kind 0 sorts a messages map's values by ChannelState.MessagesMapComparator. Kind 1 deletes every
 * SleepSessionDataPoint row through an SQLiteConnection. Other kinds rank a sleep point by its
 * source's priority.
 */
package app.chat.transform

import androidx.sqlite.SQLiteConnection
import sleep.model.SleepSessionDataPoint
import app.health.model.HealthSourcePriorities

class ValueProcessor(val kind: Int) : (Any?) -> Any? {
    // kind selects which of the bundled functions invoke runs
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val messagesMap = o as Map<*, *>
            messagesMap.values.sortedWith(ChannelState.MessagesMapComparator())
        }
        1 -> {
            val connection = o as SQLiteConnection
            // With no WHERE clause, every row is removed, unlike the per-source delete in
            // PinnedMessagePredicate.
            val statement = connection.prepare("DELETE FROM SleepSessionDataPoint")
            try {
                statement.step()
            } finally {
                // Closing in finally releases the statement even if step throws.
                statement.close()
            }
            Unit
        }
        else -> {
            val point = o as SleepSessionDataPoint
            HealthSourcePriorities.priorityOf(point.source)
        }
    }
}
