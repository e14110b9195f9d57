package app.ui.comments

import app.playback.CommentItemProps

// Each list item is keyed by its comment id; the index is ignored.
internal fun CommentKeyProvider(): (Int, CommentItemProps) -> Any {
    // Ids must be unique in the list, since LazyColumn rejects duplicate keys.
    return { _, comment -> comment.id }
}
