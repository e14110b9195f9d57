/*
 * Groups a collection with its tags, attributes and previews, each preview carrying its own
 * collectionId.
 */
package app.database.entities

data class CollectionWithWorkoutPreviews(
    val collection: CollectionEntity,
    val tags: List<CollectionTagEntity>,
    val attributes: List<CollectionAttributeEntity>,
    val previews: List<CollectionIdWithWorkoutPreviewsView>,
) {
}
