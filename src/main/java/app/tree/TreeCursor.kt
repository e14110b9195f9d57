/*
 * Holds a StyleNode root with start and end indices that callers may change.
 */
package app.tree

import text.spans.StyleNode

class TreeCursor<R, out S>(
    val root: StyleNode<R>,
    var startIndex: Int,
    var endIndex: Int
) {
    /**
     * Computed once at construction: true only when both initial indices are 0; later index
     * changes leave it as is.
     */
    val unbounded: Boolean = startIndex == 0 && endIndex == 0
}
