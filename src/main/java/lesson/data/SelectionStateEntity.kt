/*
 * Records which item id is selected in a list on a page.
 */
package lesson.data

data class SelectionStateEntity(
    val listId: String,
    val selectedItemId: String,
    val pageId: String,
)
