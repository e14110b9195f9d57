/*
 * Turns an (index, item) function into an index-only function by looking the item up in the list;
 * an out-of-range index throws.
 */
package app.ui.comments

import app.playback.CommentItemProps

class IndexedItemMapper(
    private val keyProvider: (Int, CommentItemProps) -> Any,
    private val list: List<CommentItemProps>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        val element = list[p1]
        return keyProvider(p1, element)
    }
}
