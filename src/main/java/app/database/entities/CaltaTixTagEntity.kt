package app.database.entities

/**
 * Mirrors CollectionTagEntity, with caltaTixId in place of collectionId.
 */
data class CaltaTixTagEntity(
    val id: Int,
    val caltaTixId: Int,
    val tag: Int
)
