package app.ui.comments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import coachinfo.ClearAction
import com.jalvivo.workoutme.R
import app.compose.draw.NumberFormatter
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import strings.StringResolver

@Composable
internal fun CommentsTopBar(state: CommentsState, scope: CoroutineScope) {
    // The cast throws if state is not Loaded; the title embeds the formatted comment count.
    val totalCommentsStr = stringResource(
        R.string.comments_screen_title,
        NumberFormatter.format((state as CommentsState.Loaded).comments.size)
    )
    // The back icon submits ClearAction to the state instead of navigating directly.
    TitledTopAppBar(
        title = totalCommentsStr,
        textColor = LocaleTheme.colors.textPrimary,
        leadingOrTrailingAction = NavAction.IconAction(
            painterResource(id = R.drawable.ic_back),
            StringResolver.resolve(R.string.a11y_back),
            { scope.launch { state.submitEvent(ClearAction) } },
            true,
            null,
            null,
            null
        )
    )
}
