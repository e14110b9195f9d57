/*
 * Composes the withdrawal screen. The Scaffold hosts the back bar and the consent dialog, a
 * fullscreen loader sits over them, and the system back gesture dispatches backClick unless
 * loading.
 */
package app.synobex

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import app.loader.FullscreenLoader
import kotlinx.coroutines.launch

@Composable
internal fun WithdrawPrenatalAnalyticsConsentScreen(
    viewState: WithdrawPrenatalAnalyticsConsentViewState
) {
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so screenViewed fires once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewState.screenViewed.action()
    }

    Scaffold(
        topBar = {
            WithdrawBackButtonContent(coroutineScope, viewState)()
        },
        content = { paddingValues ->
            WithdrawDialogContent(coroutineScope, viewState)(paddingValues)
        }
    )

    FullscreenLoader(viewState.showLoader)

    BackHandler(
        enabled = !viewState.showLoader,
        onBack = {
            coroutineScope.launch {
                viewState.backClick.action()
            }
        }
    )
}
