package app.database.entities

/**
 * Same kind/value shape as CollectionAttributeEntity, keyed by caltaTixId instead.
 */
data class CaltaTixAttributeEntity(
    val id: Int,
    val caltaTixId: Int,
    val kind: String,
    val value: String
)
