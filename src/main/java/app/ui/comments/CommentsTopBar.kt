/*
 * Shows a top app bar titled with the formatted comment count of a Loaded state. Its back icon
 * runs the state's backClicked action inside the given scope.
 */
package app.ui.comments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import app.compose.draw.formatNumber
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun CommentsTopBar(state: CommentsState, scope: CoroutineScope) {
    // For example, 3 loaded comments pass formatNumber(3) into the comments_screen_title format
    // string.
    val totalCommentsStr = stringResource(
        R.string.comments_screen_title,
        formatNumber((state as CommentsState.Loaded).comments.size)
    )
    TitledTopAppBar(
        title = totalCommentsStr,
        textColor = LocaleTheme.colors.textPrimary,
        navAction = NavAction.IconAction(
            painterResource(id = R.drawable.ic_back),
            stringResource(R.string.a11y_back),
            { scope.launch { state.backClicked.action() } },
            true,
            null,
            null,
            null
        )
    )
}
