/*
 * Records which item was chosen in one list on a page, identified by listId and pageId.
 */
package app.progress

public data class SelectionState(
    public val listId: String,
    public val selectedItemId: String,
    public val pageId: String,
) {

    override fun toString(): String {
        return "SelectionState(listId=$listId, selectedItemId=$selectedItemId, pageId=$pageId)"
    }
}
