/*
 * One collection row: list position, display flag, image URL and preview strings.
 */
package app.database.entities

data class CollectionEntity(
    val id: Int,
    val position: Int,
    val title: String,
    val displayOnList: Boolean,
    val imageUrl: String,
    val previewItemInfoAttributes: List<String>
)
