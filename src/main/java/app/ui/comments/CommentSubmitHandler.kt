package app.ui.comments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every message gets its own coroutine that submits a CommentSubmitEvent.
 */
private fun commentSubmitHandler(scope: CoroutineScope, state: CommentsState): (String) -> Unit = {
    scope.launch { state.submitEvent(CommentSubmitEvent(message = it)) }
}
