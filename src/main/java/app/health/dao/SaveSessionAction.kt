package app.health.dao

import app.health.entities.BurntCaloriesHistoryEntity
import app.sqlite.b_2

class SaveSessionAction(
    private val sessionDao: BurntCaloriesDaoImpl,
    private val session: BurntCaloriesHistoryEntity
) : (b_2) -> Unit {

    override fun invoke(connection: b_2) {
        // Hands the single session to upsertAdapter.c on the caller's connection.
        sessionDao.upsertAdapter.c(connection, session)
    }
}
