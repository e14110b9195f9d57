package collection.reducer

/**
 * Pairs a collection id with its display title.
 */
internal data class CollectionPayload(
    val collectionId: Int,
    val collectionTitle: String
)
