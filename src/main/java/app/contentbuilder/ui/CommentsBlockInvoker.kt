package app.contentbuilder.ui

import kotlinx.coroutines.CoroutineScope
import app.playback.CommentsBlockProps

// Coroutine body that runs the block's add-comment callback.
internal fun CommentsBlockInvoker(
    block: CommentsBlockProps,
): suspend CoroutineScope.() -> Unit = {
    block.onAddCommentClick.action()
}
