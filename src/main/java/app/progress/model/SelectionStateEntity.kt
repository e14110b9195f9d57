/*
 * Pairs a list id with a selected item id and a multi-select flag.
 */
package app.progress.model

data class SelectionStateEntity(
    val listId: String,
    val selectedItemId: String,
    val isMultiSelectable: Boolean
)
