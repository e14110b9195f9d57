package app.database.queries

import app.database.entities.CollectionAttributeEntity

class SaveProgramItemsAction(
    private val database: CollectionDaoImpl,
    private val items: List<CollectionAttributeEntity>
) : (kc.b_2) -> Unit {

    override fun invoke(connection: kc.b_2) {
        // All items go to the attribute adapter in one call, on this connection.
        database.collectionAttributeInsertAdapter.c(connection, items)
    }
}
