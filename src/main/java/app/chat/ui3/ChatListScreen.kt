/*
 * Draws the chat list as a content container with a top bar and a body, both reading the same view
 * state. The body also gets a coroutine scope and a popup host that are kept across
 * recompositions.
 */
package app.chat.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import kotlinx.coroutines.launch
import ui.lifecycle.LifecycleEffect

@Composable
fun ChatListScreen(
    viewState: ChatListViewState,
) {
    val coroutineScope = rememberCoroutineScope()
    val popupHostState = rememberPopupHostState()
    ContentContainer(
        header = { ChatListTopBar(viewState = viewState) },
        content = { ChatListContent(viewState = viewState, coroutineScope, popupHostState = popupHostState) },
    )
    // The two actions run in separate coroutines, and each one returns without doing anything
    // unless the state is the case it expects.
    LifecycleEffect(
        onStartOrOnDispose = {
            coroutineScope.launch {
                ChatNotAuthorizedAction(viewState)
            }
            coroutineScope.launch {
                ScreenViewedAction(viewState)
            }
        },
    )
}
