/*
 * Renders the stream chat consent screen: the consent content sits in a full-size constraint
 * layout inset 24dp from the top. Back presses are swallowed, and a full-screen loader shows or
 * hides with the view state's loading flag.
 */
package app.streamchat.consent

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.loader.FullscreenLoader
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun StreamChatConsentContent(
    paddingValues: PaddingValues,
    coroutineScope: CoroutineScope,
    state: StreamChatConsentViewState
) {
    // Padding comes before fillMaxSize, so the layout fills whatever space is left after the 24dp
    // top inset.
    ConstraintLayout(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxSize()
    ) {
        ConsentScreenContent(
            paddingValues = paddingValues,
            scope = coroutineScope,
            viewState = state
        )
    }
    // Consumes the system back press
    BackHandler(enabled = true) {}
    // The loader reads only isLoading, so it appears whenever loading is set, whatever the content
    // shows.
    FullscreenLoader(isVisible = state.isLoading)
}
