/*
 * One kind/value string pair attached to a collection through collectionId.
 */
package app.database.entities

data class CollectionAttributeEntity(
    val id: Int,
    val collectionId: Int,
    val kind: String,
    val value: String,
)
