/*
 * Lays out the withdrawal screen: a scaffold with toolbar and dialog, a fullscreen loader drawn
 * over it, and a back handler that runs the back action.
 */
package app.personaldata.withdrawbandanalytics

import androidx.activity.compose.BackHandler
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import app.loader.FullscreenLoader
import kotlinx.coroutines.launch

@Composable
internal fun WithdrawBandAnalyticsConsentScreen(viewState: WithdrawBandAnalyticsConsentViewState) {

    val scope = rememberCoroutineScope()

    // Keyed on Unit, the screen-viewed action runs once when the screen enters composition, not on
    // each recomposition.
    LaunchedEffect(key1 = Unit) { viewState.screenViewed.action() }

    Scaffold(
        topBar = BandConsentContent.topBar,
        content = { paddingValues -> ConsentItemContent(scope, viewState, paddingValues) },
    )
    FullscreenLoader(visible = viewState.showLoader)
    // While the loader shows, this handler is disabled and back presses go to other handlers
    // instead of the back action.
    BackHandler(enabled = !viewState.showLoader) { scope.launch { ConsentEffectThree(viewState) } }
}
