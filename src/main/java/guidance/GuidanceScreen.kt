/*
 * Shows the guidance articles and forwards user events to the actions held in GuidanceViewState.
 * On entering composition it fires viewed once. Each row launches articleClicked with its article
 * id, and back presses are throttled before backPressed runs. Both coroutine scopes belong to the
 * composition, so their launched work is cancelled when the screen leaves.
 */
package guidance

import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import kotlinx.coroutines.launch
import components.VerticalSpacer
import app.theme.LocaleTheme

@Composable
fun GuidanceScreen(viewState: GuidanceViewState) {
    val verticalPadding = 20.dp
    val horizontalPadding = 20.dp

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so it does not restart when a new viewState arrives and uses the one present
    // at first composition.
    LaunchedEffect(Unit) {
        viewState.viewed.action()
    }

    ContentContainer(
        header = { GuidanceTopBar() },
        backgroundColor = LocaleTheme.colorsLocal.current.background,
    ) {
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(
                vertical = verticalPadding,
                horizontal = horizontalPadding
            )
        ) {
            items(
                items = viewState.articles,
                key = { article -> article.articleId.value },
            ) { tutorial ->
                ArticleItem(
                    props = tutorial,
                    onClick = {
                        scope.launch { viewState.articleClicked.action(it.articleId) }
                    },
                    resourceId = viewState.articles.indexOf(tutorial)
                )

                VerticalSpacer(Modifier, 8.dp)
            }
        }
    }

    val onBackPressed = viewState.backPressed
    val backScope = rememberCoroutineScope()
    val lastBackPressTime = remember { mutableStateOf<Long?>(null) }

    // Back presses within a second of the previous handled one are ignored.
    BackHandler(enabled = true) {
        val lastTime = lastBackPressTime.value
        val now = SystemClock.uptimeMillis()
        // Example: a press at 5000 ms runs the action, one at 5800 ms is dropped, and one at 6001
        // ms runs; exactly 6000 ms is also dropped because the test is strictly greater.
        if (lastTime == null || now - lastTime > 1000L) {
            // Only accepted presses move the timestamp, so ignored presses do not extend the
            // window.
            lastBackPressTime.value = now
            backScope.launch {
                onBackPressed.action()
            }
        }
    }
}
