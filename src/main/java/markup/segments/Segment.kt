package markup.segments

import app.tree.TreeCursor

/**
 * A pattern's matched range over the node it builds: app.tree.TreeCursor under the name the markup
 * patterns use (the node type taken as the cursor's second type argument).
 */
typealias Segment<T> = TreeCursor<Any, T>
