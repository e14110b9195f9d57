/*
 * Shows a WebView in Compose and swaps it for a network error state when loading fails.
 * WebViewScreen holds an isError flag. WebViewContent passes a callback that sets the flag into
 * WebViewFactory, where a creation failure or a main-frame load error sets it. The screen then
 * recomposes and shows ErrorState, whose retry action is given the same flag.
 */
package ui.webview

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import app.error2.ErrorState
import app.interop.WebViewUpdate
import app.theme.colorsLocal as LocalColors
import com.jalvivo.obvibex.domain.core.error.ErrorType

@Composable
fun WebViewContent(
    modifier: Modifier = Modifier,
    url: String,
    onError: () -> Unit,
) {
    val backgroundColor = LocalColors.current.background.toArgb()
    // Keyed on all three inputs, so a new theme colour, url or callback produces a new factory.
    val factory = remember(backgroundColor, url, onError) {
        WebViewFactory(
            backgroundColor = backgroundColor,
            url = url,
            onError = onError
        )
    }
    // Keyed only on url, so the update block is rebuilt just when the URL changes.
    val update = remember(url) { WebViewUpdate(url = url) }
    AndroidView(
        factory = factory,
        modifier = modifier,
        update = update
    )
}

@Composable
fun WebViewScreen(
    modifier: Modifier = Modifier,
    url: String
) {
    // Uses plain remember, so the flag goes back to false whenever this composable leaves and
    // re-enters the composition.
    val isError = remember { mutableStateOf(false) }
    Box(
        modifier = modifier.testTag("webViewTestTag"),
        contentAlignment = Alignment.Center
    ) {
        if (isError.value) {
            ErrorState(
                errorType = ErrorType.NETWORK,
                onRetry = HideErrorAction(isError),
            )
        } else {
            WebViewContent(
                url = url,
                onError = { isError.value = true }
            )
        }
    }
}
