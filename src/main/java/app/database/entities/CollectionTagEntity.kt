package app.database.entities

/**
 * tag is an Int, the same type as in CaltaTixTagEntity and PageFilterTagEntity.
 */
data class CollectionTagEntity(
    val id: Int,
    val collectionId: Int,
    val tag: Int
)
