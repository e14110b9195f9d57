/*
 * Sets logging_time on each CalorieTrackerAiImages row whose url equals the given url, binding
 * time first and url second; a url with no row changes nothing, and the statement is closed in a
 * finally block.
 */
package app.calories2

import androidx.sqlite.SQLiteConnection

class UpdateAiImageLoggingTimeStatement(
    private val time: Long,
    private val url: String,
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        val sql = "\n        UPDATE CalorieTrackerAiImages\n        SET logging_time = ?\n        WHERE url = ?\n        "

        val statement = connection.prepare(sql)
        try {
            statement.bindLong(1, time)
            statement.bindText(2, url)
            statement.step()
        } finally {
            statement.close()
        }
    }

}
