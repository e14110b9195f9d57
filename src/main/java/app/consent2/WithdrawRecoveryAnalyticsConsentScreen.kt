/*
 * Composes the withdraw screen from a single view state: the app bar and dialog inside a Scaffold,
 * a full-screen loader, and system back handling, all sharing one remembered coroutine scope.
 */
package app.consent2

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import app.loader.FullscreenLoader
import kotlinx.coroutines.launch

@Composable
fun WithdrawRecoveryAnalyticsConsentScreen(viewState: WithdrawRecoveryAnalyticsConsentViewState) {
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so screenViewed runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewState.screenViewed.action()
    }
    Scaffold(
        topBar = { WithdrawAppBarContent(coroutineScope, viewState) },
    ) { paddingValues ->
        WithdrawDialogContent(coroutineScope, viewState, paddingValues)
    }

    FullscreenLoader(visible = viewState.showLoader)

    // Disabled while loading, matching the app bar's back icon.
    BackHandler(enabled = !viewState.showLoader) {
        coroutineScope.launch { viewState.backClick.action() }
    }
}
