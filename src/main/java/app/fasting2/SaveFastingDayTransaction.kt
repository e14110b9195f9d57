package app.fasting2

import app.fasting3.FastingDayEntity

class SaveFastingDayTransaction(
	val dao: FastingDayDao,
	val entity: FastingDayEntity
) : (kc.b_2) -> Unit {

	override fun invoke(connection: kc.b_2) {
		// The update binds the entity's own id into WHERE, so only that row changes.
		dao.updateAdapter.c(connection, entity)
	}
}
