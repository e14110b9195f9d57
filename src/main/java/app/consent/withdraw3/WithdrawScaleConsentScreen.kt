package app.consent.withdraw3

import androidx.activity.compose.BackHandler
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import priviza.chat.ChatWrapperLambda
import app.ui.loader.LoadingOverlay
import kotlinx.coroutines.launch

@Composable
internal fun WithdrawScaleConsentScreen(viewState: WithdrawScaleConsentViewState) {
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so the screen-viewed action runs once when the screen enters composition, not
    // again on recomposition.
    LaunchedEffect(key1 = Unit) {
        viewState.screenViewed.flow()
    }
    Scaffold(
        topBar = {
            ChatWrapperLambda(
                scope,
                viewState
            )
        }
    ) { paddingValues ->
        ScaleConsentLambda(
            viewState,
            scope
        )(paddingValues)
    }
    LoadingOverlay(viewState.showLoader)
    // Back navigation is only handled while no loader is shown.
    BackHandler(enabled = viewState.showLoader.not()) {
        // BackHandler's callback is not suspending, so the action is launched in the composition
        // scope and cancelled if the screen leaves.
        scope.launch { BackButtonEffect(viewState).run() }
    }
}
