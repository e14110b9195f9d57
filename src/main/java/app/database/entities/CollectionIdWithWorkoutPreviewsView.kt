/*
 * Pairs a CaltaTix entity, its tags and attributes with a collectionId.
 */
package app.database.entities

data class CollectionIdWithWorkoutPreviewsView(
    val caltaTixEntity: CaltaTixEntity,
    val tags: List<CaltaTixTagEntity>,
    val attributes: List<CaltaTixAttributeEntity>,
    val collectionId: Int,
)
