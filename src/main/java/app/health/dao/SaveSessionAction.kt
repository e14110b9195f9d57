/*
 * Writes one burnt-calories session through the DAO's upsertAdapter on the given connection,
 * returning nothing.
 */
package app.health.dao

import app.health.entities.BurntCaloriesHistoryEntity
import androidx.sqlite.SQLiteConnection

internal class SaveSessionAction(
    private val sessionDao: BurntCaloriesDaoImpl,
    private val session: BurntCaloriesHistoryEntity
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        sessionDao.upsertAdapter.c(connection, session)
    }
}
