/*
 * Stores a selected scale value as an Int, linked to a page id.
 */
package lesson.data

data class ScaleQuestionStateEntity(
    val id: String,
    val pageId: String,
    val selectedScale: Int,
)
