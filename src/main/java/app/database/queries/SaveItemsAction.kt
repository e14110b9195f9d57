package app.database.queries

class SaveItemsAction(
    private val database: CollectionDaoImpl,
    private val items: ArrayList<CollectionEntity>
) : (kc.b_2) -> Unit {

    override fun invoke(connection: kc.b_2) {
        // All items go to the collection adapter in one call, on this connection.
        database.collectionInsertAdapter.c(connection, items)
    }
}
