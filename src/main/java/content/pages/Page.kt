/*
 * Holds one page as an id plus an untyped list of content entries.
 */
package content.pages

data class Page(
    val id: String,
    val content: ArrayList<*>
)
