package solmelin.stories

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.jalvivo.obvibex.storiescore.ui.StoriesPage
import app.util3.c0_2

@Composable
fun SolmeLinStoriesContent(viewState: SolmeLinStoriesViewState) {
    // The scope is remembered across recompositions and cancelled when this composable leaves the
    // composition. The lambdas below launch their suspend actions in it.
    val scope = rememberCoroutineScope()

    StoriesPage(
        page = viewState.page,
        backgroundColor = c0_2.k,
        pageContent = SolmeLinContentLambda(viewState, scope),
        topContent = null,
        contentLambda = StoriesScreenLambda(viewState, scope),
        bottomContent = ToolbarComposable(viewState, scope),
    )
}
