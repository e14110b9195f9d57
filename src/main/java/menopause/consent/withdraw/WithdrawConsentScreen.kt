package menopause.consent.withdraw

import actions.send
import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import app.loader.FullscreenLoader
import kotlinx.coroutines.launch

@Composable
internal fun WithdrawConsentScreen(viewState: WithdrawMenopausePersonalizationConsentViewState) {
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so the screen-view event fires once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        scope.launch { viewState.screenView.send() }
    }
    Scaffold(
        topBar = { WithdrawConsentTopBar({ scope.launch { viewState.backClick.send() } }) },
        content = WithdrawConsentDialogContent(scope, viewState)
    )

    FullscreenLoader(viewState.areConsentsChanging)

    // While consents are changing, system back is not routed to backClick.
    BackHandler(
        enabled = !viewState.areConsentsChanging,
        onBack = { scope.launch { viewState.backClick.action() } }
    )
}
