/*
 * Internal stories action that carries a target page index and logs it.
 */
package app.stories

internal data class GoToPageAction(
    val toIndex: Int,
) : StoriesAction {

    override fun toString(): String = "GoToPage(toIndex=$toIndex)"
}
