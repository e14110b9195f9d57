/*
 * Renders the stories screen by passing the current page and three lambdas, each bound to the view
 * state, to the shared StoriesPage layout.
 */
package solmelin.stories

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.jalvivo.obvibex.storiescore.ui.StoriesPage

@Composable
internal fun SolmeLinStoriesContent(viewState: SolmeLinStoriesViewState) {
    // All three lambdas share one remembered scope, so any work they start on it is cancelled when
    // this composable leaves composition.
    val scope = rememberCoroutineScope()

    StoriesPage(
        page = viewState.page,
        backgroundColor = Color.Transparent,
        pageContent = SolmeLinContentLambda(viewState, scope),
        topAppBar = StoriesScreenLambda(viewState, scope),
        buttonsBar = StoriesPrimaryButtonLambda(viewState, scope),
    )
}
