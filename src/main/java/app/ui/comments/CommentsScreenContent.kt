package app.ui.comments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.obvibex.course.screens.comments.CommentsViewModel
import com.jalvivo.obvibex.domaincoursemodel.models.comments.CommentsCallSource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The comments screen over its view model's state, opened to add a comment or to read them all. */
@Composable
fun CommentsScreenContent(viewModel: CommentsViewModel, callSource: CommentsCallSource) {
    val viewState by viewModel.stateFlow.collectAsState()
    CommentsScreen(viewState = viewState, callSource = callSource)
}

/**
 * The field for a new comment under the list: it opens focused when the screen was opened to add
 * a comment, and a send hands the text to the state's send action.
 */
@Composable
internal fun CommentsSubmitContent(state: CommentsState.Loaded, callSource: CommentsCallSource, scope: CoroutineScope) {
    CommentInput(
        onSubmit = { text -> scope.launch { state.sendCommentClicked.action(text) } },
        avatar = state.userAvatar,
        enabled = callSource == CommentsCallSource.ADD_COMMENT,
        modifier = Modifier.fillMaxWidth(),
    )
}

/** The hint shown where a lesson has no comments yet. */
@Composable
internal fun CommentsHintText() {
    Text(
        text = stringResource(R.string.comments_empty_hint),
        style = LocaleTheme.typographyLocal.current.body,
        color = LocaleTheme.colorsLocal.current.textSecondary,
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
    )
}
