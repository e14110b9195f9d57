package app.ui.compose6

import androidx.sqlite.SQLiteConnection

/**
 * True when no dependency of the given work spec has a prerequisite whose state is not 2.
 */
internal fun hasCompletedAllPrerequisites(id: String): (SQLiteConnection) -> Boolean = { connection ->
    val statement = connection.prepare(
        "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)"
    )
    try {
        // SQLite parameter indexes start at 1.
        statement.bindText(1, id)
        // COUNT(*) always yields one row. The false branch only runs if step returns no row.
        if (statement.step()) statement.getLong(0).toInt() != 0 else false
    } finally {
        // The statement is closed even when binding or stepping throws.
        statement.close()
    }
}
