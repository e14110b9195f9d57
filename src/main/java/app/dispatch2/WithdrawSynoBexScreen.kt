/*
 * Draws the withdraw-consent dialog inside a scaffold, shows a fullscreen loader while consents
 * change, and sends back presses through the view state's actions.
 */
package app.dispatch2

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import app.loader.FullscreenLoader
import actions.invoke
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
public fun WithdrawSynoBexScreen(viewState: WithdrawSynoBexViewState) {
    // One remembered scope is shared by the top bar, the content and the back handler.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so screenViewed runs once per entry into composition, not on every new view
    // state.
    LaunchedEffect(Unit) {
        viewState.screenViewed()
    }
    Scaffold(topBar = {
        ConsentTopBar(coroutineScope, viewState)
    }, content = { padding ->
        ConsentDialogContent(coroutineScope, viewState, padding)
    })
    FullscreenLoader(visible = viewState.showLoader)
    // Back is ignored while the loader shows.
    BackHandler(enabled = viewState.showLoader.not()) {
        coroutineScope.launch(block = ScreenDismissEffect(viewState))
    }
}
