/*
 * Composables for the exercise preview screen. ViewStateContent sends Loaded to LoadedContent and
 * draws nothing for Empty. LoadedContent keeps the player-open and visibility flags and fills a
 * header and a body. VideoContent hosts the web player in an AndroidView and, when its visibility
 * flag turns false, shows a network error with a retry instead.
 */
package app.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.error2.ErrorState
import androidx.compose.ui.viewinterop.AndroidView as ComposableScaffold
import app.preview.ExercisePreviewViewState.Loaded
import app.shared.UrlCallback
import app.network8.WebClient
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.obvibex.domain.core.error.ErrorType

@Composable
fun VideoContent(url: String, webViewClient: WebClient, playerModifier: Modifier) {
    // Starts true so the web view shows first. The listeners attached by DisposableWebEffect share
    // this flag, and the retry handler sets it back.
    val keepCurrentVideoVisible = remember { mutableStateOf(true) }
    // Keyed on the client: the effect body runs again only when the client changes, which disposes
    // the old listeners before attaching new ones.
    DisposableEffect(webViewClient, DisposableWebEffect(webViewClient, keepCurrentVideoVisible))
    Box(modifier = playerModifier, contentAlignment = Alignment.TopStart) {
        if (!keepCurrentVideoVisible.value) {
            val errorType = ErrorType.NETWORK
            // Retry sets the flag to true, which recomposes into the else branch and builds the
            // web view again.
            ErrorState(
                errorType = errorType,
                onRetry = { keepCurrentVideoVisible.value = true }
            )
        } else {
            val scaffoldModifier = playerModifier
            // Remembered per client and URL, so a new factory object is made only when either one
            // changes.
            val webViewFactory = remember(webViewClient, url) { WebViewFactory(keepCurrentVideoVisible, webViewClient, url) }
            // Passed as update, which AndroidView runs after creation and again when the callback
            // changes.
            val urlCallback = remember(url) { UrlCallback(1, url) }
            ComposableScaffold(factory = webViewFactory, modifier = scaffoldModifier, update = urlCallback)
        }
    }
}

@Composable
fun ViewStateContent(viewState: ExercisePreviewViewState, webViewClient: WebClient) {
    when (viewState) {
        is Loaded -> LoadedContent(viewState, webViewClient)
        is ExercisePreviewViewState.Empty -> {}
    }
}

@Composable
fun LoadedContent(viewState: Loaded, webViewClient: WebClient) {
    // The scope is cancelled when LoadedContent leaves the composition; it is handed to the header
    // content.
    val coroutineScope = rememberCoroutineScope()
    val isPlayerOpen = remember { mutableStateOf(false) }
    // This flag is a separate state from the one in VideoContent and starts false.
    val keepCurrentVideoVisible = remember { mutableStateOf(false) }
    ContentContainer(
        header = { BackButtonContent(coroutineScope, viewState) },
        content = { ScreenContent(viewState, isPlayerOpen, keepCurrentVideoVisible, webViewClient) }
    )
}
