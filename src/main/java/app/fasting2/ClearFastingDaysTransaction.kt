package app.fasting2

class ClearFastingDaysTransaction : (kc.b_2) -> Unit {
	override fun invoke(connection: kc.b_2) {
		// This deletes every row, with no WHERE clause.
		val sql = "DELETE FROM FastingDay"
		val statement = connection.K1(sql)
		try {
			statement.F1()
		} finally {
			// The statement is closed even if the delete throws.
			statement.close()
		}
	}
}
