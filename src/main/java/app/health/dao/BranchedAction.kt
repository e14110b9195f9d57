/*
 * Holds one of two actions, picked by an integer tag that the constructor sets. When invoked, tag
 * 0 treats the argument as a SQLite connection and deletes the WeightHistoryEntries rows whose
 * source matches the stored source. Any other tag casts the argument to a list and hands it to the
 * stored receiver's attachmentsStore. Both branches return Unit.
 */
package app.health.dao

import app.attachments.ReadQueryCallable
import app.sqlite.SQLiteConnection
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

class BranchedAction : (Any) -> Any {
    @JvmField
    val kind: Int

    @JvmField
    val payload: Any

    constructor(dao: WeightHistoryDao, source: HealthDataPointSource) {
        kind = 0
        payload = source
    }

    constructor(receiver: ReadQueryCallable) {
        kind = 1
        payload = receiver
    }

    override fun invoke(arg: Any): Any {
        // The tag is fixed at construction, so an instance always takes the same branch. An
        // argument of the wrong type fails the cast with ClassCastException.
        when (kind) {
            0 -> {
                val source = payload as HealthDataPointSource
                val connection = arg as SQLiteConnection
                val statement = connection.prepare(
                    "DELETE FROM WeightHistoryEntries WHERE source = ?"
                )
                try {
                    statement.bindText(1, WeightHistoryDao.sourceName(source))
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            else -> {
                val receiver = payload as ReadQueryCallable
                val list = arg as List<*>
                receiver.attachmentsStore.update(list)
                return Unit
            }
        }
    }
}
