/*
 * Draws a paged article once the view state is Loaded and shows nothing while it is Initial. The
 * current page index lives in one saveable int state that the top bar, the content and the back
 * and close handlers all share. Each page change reruns an effect that reports the new index
 * through viewed. The back lambda given to the top bar also serves system back, where presses are
 * throttled to one per 300 ms.
 */
package guidance

import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import app.theme.colorsLocal as LocalAppColors
import kotlinx.coroutines.launch

@Composable
internal fun ArticleScreen(viewState: ArticleViewState) {
    val scope = rememberCoroutineScope()

    @Suppress("UNCHECKED_CAST")
    val pageState = rememberSaveable { mutableIntStateOf(0) }

    when (viewState) {
        is ArticleViewState.Loaded -> {
            LaunchedEffect(pageState.intValue) {
                viewState.viewed.action(pageState.intValue)
            }

            // This is true only on the first page, so back closes the article there instead of
            // stepping to the previous page.
            val isCloseClicked = pageState.intValue <= 0

            // isCloseClicked is a key, so the lambda is rebuilt when the page reaches zero; a
            // stale flag would decrement below page 0.
            val onBackButtonClicked: () -> Unit = remember(scope, isCloseClicked, pageState, viewState) {
                { scope.launch(block = BackClickHandler(viewState, pageState, isCloseClicked)) }
            }

            val onCloseButtonClicked: () -> Unit = remember(viewState, scope, pageState) {
                { scope.launch(block = CloseClickHandler(viewState, pageState)) }
            }

            Scaffold(
                topBar = { ArticleTopBar(pageState, viewState, onBackButtonClicked, onCloseButtonClicked) },
                containerColor = LocalAppColors.current.background,
                content = { ArticleScaffoldContent(innerPaddings = it, state = viewState, scope = scope, currentPage = pageState) },
            )

            val backScope = rememberCoroutineScope()
            var lastBackClickTime by remember { mutableStateOf<Long?>(null) }
            // System back presses within 300 ms of the last handled one are ignored
            BackHandler(enabled = true) {
                val lastTime = lastBackClickTime
                val currentTime = SystemClock.uptimeMillis()
                if (lastTime == null || currentTime - lastTime > 300L) {
                    lastBackClickTime = currentTime
                    backScope.launch { onBackButtonClicked() }
                }
            }
        }

        ArticleViewState.Initial -> Unit
    }
}
