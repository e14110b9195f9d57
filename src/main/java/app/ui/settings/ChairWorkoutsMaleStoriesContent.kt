/*
 * Builds the chair-workout stories screen on a StoriesPage whose current page comes from the view
 * state. One coroutine scope is created here and shared by the top bar, the bottom navigation and
 * every pager page, so all of their click coroutines run in it.
 */
package app.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.stories.state.rememberStoriesState
import app.theme.LocaleTheme
import com.jalvivo.obvibex.storiescore.ui.StoriesPage

@Composable
internal fun ChairWorkoutsMaleStoriesWorkoutsContent(viewState: ChairWorkoutsMaleStoriesViewState) {
    // This scope is tied to the composition and cancels its coroutines when the screen leaves it.
    val scope = rememberCoroutineScope()

    StoriesPage(
        currentPage = viewState.page,
        backgroundColor = LocaleTheme.colorsLocal.current.storiesBackground,
        state = rememberStoriesState(0),
        topAppBarContent = { SettingsCloseButtonContent(viewState, scope) },
        bottomBarContent = { StoriesNavigationLambda(viewState, scope) },
        pagerContent = { page, innerPadding -> ChairWorkoutsStoriesPager(viewState, scope, page, innerPadding) },
    )
}
