/*
 * Deletes every FastingDay row on the given connection, closing the statement even if stepping
 * throws.
 */
package app.fasting2

import androidx.sqlite.SQLiteConnection

class ClearFastingDaysTransaction : (SQLiteConnection) -> Unit {
	override fun invoke(connection: SQLiteConnection) {
		val sql = "DELETE FROM FastingDay"
		val statement = connection.prepare(sql)
		try {
			statement.step()
		} finally {
			statement.close()
		}
	}
}
