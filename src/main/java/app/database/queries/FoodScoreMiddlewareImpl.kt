package app.database.queries

class FoodScoreMiddlewareImpl(
    private val dao: SyncRepository,
    private val items: List<FitnessWelneNixEntity>
) : (kc.b_2) -> Unit {

    override fun invoke(connnection: kc.b_2) {
        // The whole list goes to the adapter in one call, on this connection.
        dao.welneNixInsertionAdapter.b(connnection, items)
    }
}
