/*
 * Defers writing the captured collections data through CollectionsDao.insertAll with the captured
 * DAO until the suspend action is invoked.
 */
package app.database.queries

import app.training.data.CollectionsData

class PutCollectionsSuspendAction(
    val dao: CollectionDaoImpl,
    val collectionsList: CollectionsData
) : suspend () -> Unit {

    override suspend fun invoke() {
        CollectionsDao.insertAll(dao, collectionsList)
    }
}
