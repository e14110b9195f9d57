/*
 * Wraps the show-all-comments click action as a suspend block for launching.
 */
package app.contentbuilder.ui

import app.playback.CommentsBlockProps
import kotlinx.coroutines.CoroutineScope

internal fun showAllCommentsAction(props: CommentsBlockProps): suspend CoroutineScope.() -> Unit = {
    props.onShowAllClick.action()
}
