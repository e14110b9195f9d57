package healthmetrics.repository

import app.health.entities.CustomActivityEntity
import app.health.store.LocalDatabaseHolder

/**
 * Stores the catalog's activities, replacing those of the same id (the DAO inserts OR REPLACE).
 */
internal suspend fun LocalDatabaseHolder.insertOrUpdate(entities: List<CustomActivityEntity>) {
    database.customActivityDao().insertAll(ArrayList(entities))
}
