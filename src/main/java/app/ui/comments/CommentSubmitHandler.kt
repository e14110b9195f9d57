package app.ui.comments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every message gets its own coroutine that hands it to CommentSubmitCoroutine.
 */
private fun commentSubmitHandler(scope: CoroutineScope, state: CommentsState): (String) -> Unit = {
    scope.launch { CommentSubmitCoroutine(state, it) }
}
