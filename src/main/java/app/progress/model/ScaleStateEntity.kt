/*
 * Holds the scale value chosen for the item with this id.
 */
package app.progress.model

data class ScaleStateEntity(
    val id: String,
    val selectedScale: Int
)
