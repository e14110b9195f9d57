/*
 * Chooses the lesson screen body from the reader state: a full-screen loader while loading, an
 * error view with retry on failure, and a video wrapper around the animated pager once loaded. In
 * the loaded case it starts effects keyed to different inputs: a scroll reset when the fetched
 * flag changes, a one-time back-navigation watcher, and a retry effect rerun on every page change.
 * The pager, the effects and the video slot all read the current page from the shared pagerState.
 */
package course.lesson.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.course.player.VideoContent
import app.error2.ErrorState
import app.loader.FullscreenLoader
import app.theme.LocaleTheme
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun LessonPagesContent(
    state: ReaderState,
    pagerState: MutableIntState,
    scope: CoroutineScope,
    innerPaddings: PaddingValues,
) {
    // The padded modifier goes to the loader and the error view only, while their outer Box fills
    // the screen unpadded so the background also covers the inset area.
    val modifier = Modifier
        .fillMaxSize()
        .padding(innerPaddings)
    when (state) {
        is ReaderState.Loading -> Box(
            Modifier
                .fillMaxSize()
                .background(LocaleTheme.colorsLocal.current.valueN0, RectangleShape)
        ) {
            FullscreenLoader(true, modifier)
        }
        is ReaderState.Loaded -> {
            val listOfPages = state.pagesProps
            // Pages count as fetched only when the first unread index is above zero, so index 0
            // keeps this false and the effect below then runs only on entry.
            val isPagesFetched = state.firstUnreadPageIndex > 0
            LaunchedEffect(isPagesFetched) {
                ScrollResetEffect(
                    state,
                    pagerState
                )
            }
            LaunchedEffect(Unit) { NavigateBackEffect(state) }
            // Falls back to the first page when pagerState points past the list, e.g. value 5 with
            // 3 pages; first() throws if the list is empty.
            val content = listOfPages.getOrNull(pagerState.value)
                ?: listOfPages.first()
            LaunchedEffect(pagerState.value) { RetryEffect(content) }
            // Only the first Video entry of the current page reaches the player, and the value is
            // null when the page has none.
            val videoContent = content.contentProps.find { it is PageContentProps.Video }
            VideoContent(
                contentProps = videoContent as PageContentProps?,
                content = { player -> LessonVideoPagerContent(
                    pagerState = pagerState,
                    state = state,
                    paddings = innerPaddings,
                    scope = scope
                )(player) }
            )
        }
        is ReaderState.Error -> Box(
            Modifier
                .fillMaxSize()
                .background(LocaleTheme.colorsLocal.current.valueN0, RectangleShape)
        ) {
            // Retry launches the reload action in the scope passed in, not in an effect scope of
            // this composition.
            ErrorState(
                modifier = modifier,
                errorType = state.errorType,
                onRetry = { scope.launch { state.reloadButtonClicked.action() } }
            )
        }
    }
}
