/*
 * Returns the LazyColumn content lambda that lists every comment of a Loaded state, keyed through
 * CommentKeyProvider so rows keep their identity by comment id.
 */
package app.ui.comments

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.platform.SoftwareKeyboardController

fun CommentsLazyListBuilder(
    state: CommentsState,
    keyboardController: SoftwareKeyboardController?
): LazyListScope.() -> Unit {
    return {
        // The state must be Loaded; any other subtype makes this cast throw when the lambda runs.
        val comments = (state as CommentsState.Loaded).comments
        // Each row is drawn by CommentListItemContent; tapping a row hides the keyboard.
        itemsIndexed(
            items = comments,
            key = CommentKeyProvider()
        ) { index, _ ->
            CommentListItemContent(comments, keyboardController, state)(this, index)
        }
    }
}
