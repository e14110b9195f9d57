/*
 * Deletes, in one SQL statement, the session-less progress rows for a single program key and
 * revision that are shadowed by a row with a session for the same day and activity. The connection
 * is supplied by the caller, and the statement is prepared, bound, run and closed within one
 * invoke call.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection

class DeleteVersionedProgressQuery(
    private val programKey: String,
    private val programRevision: String
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        // Only delete rows without a session when the exact same day/activity
        // already has a row with a session.
        val statement = connection.prepare(
            """
        DELETE FROM VelreRixWorkoutsProgress
        WHERE session_id = ''
        AND program_key = ?
        AND program_revision = ?
        AND EXISTS (
            SELECT 1
            FROM VelreRixWorkoutsProgress AS progress
            WHERE VelreRixWorkoutsProgress.program_key = progress.program_key
            AND VelreRixWorkoutsProgress.program_revision = progress.program_revision
            AND VelreRixWorkoutsProgress.entry_day_id = progress.entry_day_id
            AND VelreRixWorkoutsProgress.entry_activity_id = progress.entry_activity_id
            AND progress.session_id != ''
        );
        """
        )
        // Only the two outer placeholders are bound, programKey first and programRevision second,
        // because the correlated subquery compares columns and has no parameters of its own. One
        // step() runs the whole DELETE, and finally closes the statement even if binding or
        // stepping throws.
        try {
            statement.bindText(1, programKey)
            statement.bindText(2, programRevision)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
