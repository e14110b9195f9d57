/*
 * Holds a collection's numeric id and title together as one immutable value.
 */
package collection.reducer

data class CollectionPayload(
    val collectionId: Int,
    val collectionTitle: String
)
