package solmelin.stories

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.appbar.TopAppBarLayout
import app.ui.components3.NavAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The Solme Lin story's top bar, as SolmeLinStoriesContent names it: the back icon where the page
 * has a back action (BackAction), the close icon (CloseAction), each launched in the content's
 * scope, and the progress (TopAppBarLambda, a top bar's content) between them.
 */
internal fun StoriesScreenLambda(
    state: SolmeLinStoriesViewState,
    scope: CoroutineScope,
): @Composable () -> Unit = {
    TopAppBarLayout(
        navAction = if (state.backClicked != null) NavAction.backAction { scope.launch { BackAction(state)() } } else null,
        action = NavAction.closeAction { scope.launch { CloseAction(state)() } },
        backgroundColor = Color.Transparent,
        content = TopAppBarLambda(state),
    )
}
