/*
 * Carries untyped receiver and argument fields that each branch casts to what it needs. Kind 0
 * expects an OffsetDateTime receiver and a String record id; any other kind expects a StepsDaoImpl
 * and an ArrayList. A mismatched pairing fails with ClassCastException only when the action is
 * invoked.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import app.converters.formatOffsetDateTime
import app.health.StepsDaoImpl
import java.io.Serializable
import java.time.OffsetDateTime

/**
 * Connection action selected by [kind]: 0 updates the finish time of a workout record,
 * any other value writes a list through the DAO's entity adapter.
 */
public class WorkoutSyncBlock(
    receiver: Any,
    argument: Serializable,
    kind: Int,
) : Function1<SQLiteConnection, Unit> {
    public val kind: Int
    public val receiver: Any
    public val argument: Serializable

    init {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
    }

    override fun invoke(_connection: SQLiteConnection) {
        when (kind) {
            0 -> {
                val finishedAt = receiver as OffsetDateTime
                val recordId = argument as String
                // Writing the new finish time also resets synced to 0, so the record counts as
                // unsynced again; a record id with no row changes nothing.
                val _stmt = _connection.prepare("\n    UPDATE WorkoutHistory\n    SET \n      finished_at = ?,\n      synced = 0\n    WHERE record_id = ?\n  ")
                try {
                    // A null from the formatter binds SQL NULL as the finish time.
                    val _tmpFinishedAt: String? = formatOffsetDateTime(finishedAt)
                    if (_tmpFinishedAt == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _tmpFinishedAt)
                    }
                    // The record id fills the WHERE placeholder, parameter 2.
                    _stmt.bindText(2, recordId)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                val dao = receiver as StepsDaoImpl
                val entries = argument as ArrayList<*>
                dao.entityAdapter.d(_connection, entries)
            }
        }
    }
}
