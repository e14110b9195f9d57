package app.ui.comments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController

fun CommentsLazyListBuilder(
    state: CommentsState,
    keyboardController: SoftwareKeyboardController?
): LazyListScope.() -> Unit {
    return {
        // The cast runs inside the lambda, so a non-Loaded state throws when the list content is
        // built.
        val comments = (state as CommentsState.Loaded).comments
        // Item events hide the keyboard first; playback events keep the keyboard and carry the
        // comment id.
        itemsIndexed(
            items = comments,
            key = CommentKeyProvider()
        ) { _, comment ->
            CommentItem(
                commentItemProps = comment,
                onPlaybackEvent = { event ->
                    state.submitEvent(
                        CommentPlaybackEvent(
                            playbackEvent = event,
                            commentId = comment.commentId
                        )
                    )
                },
                onCommentItemEvent = { event ->
                    keyboardController?.hide()
                    state.submitEvent(event)
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
