/*
 * Lays out the comments as a padded column holding a LazyColumn that fills the remaining height
 * and is tagged listOfComments for tests. The content lambda is remembered per state and keyboard
 * controller, and an effect keyed on the comment count passes the list state to
 * ScrollToEndCoroutine.
 */
package app.ui.comments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag

@Composable
internal fun CommentsList(
    state: CommentsState,
    keyboardController: SoftwareKeyboardController?,
    paddingValues: PaddingValues
) = Column(modifier = Modifier.padding(paddingValues)) {
    // This list state is shared by the LazyColumn and the effect below, so both work on the same
    // scroll position.
    val commentsLazyList = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .weight(1f)
            .testTag("listOfComments"),
        state = commentsLazyList,
        content = remember(state, keyboardController) { CommentsLazyListBuilder(state, keyboardController) }
    )
    // Re-runs whenever the number of comments changes.
    LaunchedEffect((state as CommentsState.Loaded).comments.size) {
        // Adding one comment to 4 changes the key from 4 to 5, which restarts this coroutine.
        ScrollToEndCoroutine(commentsLazyList)
    }
}
