/*
 * Composes the withdraw screen from one view state: scaffold with back bar and dialog, a loader on
 * top, and a system-back handler.
 */
package syladex

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import app.loader.FullscreenLoader
import app.theme.colorsLocal as LocalAppColors

@Composable
fun WithdrawSylaDexScreen(viewState: WithdrawSylaDexViewState) {
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so viewed runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { viewState.viewed.action() }

    Scaffold(
        topBar = { BackButtonAppBarContent(scope, viewState) },
        containerColor = LocalAppColors.current.background,
        content = { paddingValues -> WithdrawDialogContent(scope, viewState, paddingValues) }
    )

    // Drawn after the scaffold so it covers it; showLoader is true while the cycle-data consent is
    // changing.
    FullscreenLoader(visible = viewState.showLoader)

    // Back navigation is disabled while the loader is shown.
    BackHandler(enabled = !viewState.showLoader) {
        scope.launch {
            viewState.backClick.action()
        }
    }
}
