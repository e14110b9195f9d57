package healthconnect.store

interface TrainingSessionStore {

    /**
     * LinkedHashSet keeps the saved strings in insertion order.
     */
    suspend fun saveAll(collection: LinkedHashSet<String>)

    fun clearAll()

    suspend fun saveKeys(
        key: String,
        keys: Set<String>
    )

    suspend fun getByKey(key: String): Any?

    suspend fun getAll(): Any?
}
