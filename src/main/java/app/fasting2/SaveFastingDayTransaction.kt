/*
 * Writes one entity through the DAO's update adapter, which matches the stored row by id.
 */
package app.fasting2

import app.fasting3.FastingDayEntity
import androidx.sqlite.SQLiteConnection

class SaveFastingDayTransaction(
	val dao: FastingDayDao,
	val entity: FastingDayEntity
) : (SQLiteConnection) -> Unit {

	override fun invoke(connection: SQLiteConnection) {
		dao.updateAdapter.handle(connection, entity)
	}
}
