/*
 * Draws the stories screen from one view state: the story page named by the state's page, plus a
 * top bar, a body and a bottom bar, all built from that same state. One remembered coroutine scope
 * is shared by all three parts, so any work launched in it is cancelled when this composable
 * leaves composition.
 */
package app.stories3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.render.ScrollModifiers
import com.jalvivo.obvibex.storiescore.ui.StoriesPage

@Composable
internal fun GymFemaleStoriesContent(
    viewState: GymFemaleStoriesViewState,
) {
    val coroutineScope = rememberCoroutineScope()

    StoriesPage(
        currentTargetPage = viewState.page,
        scrollState = ScrollModifiers.rememberScrollState(0),
        topBar = StoriesTopBarContent(
            viewState = viewState,
            coroutineScope = coroutineScope,
        ),
        content = StoriesBodyContent(
            viewState,
            coroutineScope,
        ),
        bottomBar = StoriesBottomBarContent(
            viewState = viewState,
            coroutineScope = coroutineScope,
        ),
    )
}
