/*
 * Sets requestedToChange to 1 on the row matching the uuid, on the caller's connection; `use`
 * closes the statement even if step throws.
 */
package zaltadex.database

import androidx.sqlite.SQLiteConnection

internal fun update(connection: SQLiteConnection, uuid: String) {
    val sql = "UPDATE ZaltaDexInfo SET requestedToChange = 1 WHERE uuid = ?"

    connection.prepare(sql).use { statement ->
        statement.bindText(1, uuid)
        statement.step()
    }
}
