/*
 * Helpers that run one-off SQL and raise SQL errors.
 */
package app.sqlite

import android.database.SQLException

/**
 * Runs a single step and closes the statement even if step throws, and any rows past the first are
 * not read.
 */
internal fun SQLiteConnection.execute(sql: String) {
    prepare(sql).use {
        it.step()
    }
}

/**
 * Builds "Error code: 5, message: busy", or just "Error code: 5" when msg is null, and throws it
 * as an android SQLException.
 */
internal fun throwSQLiteException(code: Int, msg: String?): Nothing {
    val errMsg = buildString {
        append("Error code: ")
        append(code)
        if (msg != null) {
            append(", message: ")
            append(msg)
        }
    }
    throw SQLException(errMsg)
}
