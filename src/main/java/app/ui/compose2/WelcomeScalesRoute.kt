package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.jalvivo.obvibex.featurescales.screens.welcome.WelcomeScalesFragment

/**
 * The welcome scales screen over the fragment's view model: its mapped state and its UI effects,
 * collected as two subscriptions.
 */
@Composable
internal fun WelcomeScalesRoute(fragment: WelcomeScalesFragment) {
    val viewModel = fragment.viewModel
    WelcomeScalesScreen(
        viewState = viewModel.stateFlow.collectAsState().value,
        viewEffects = viewModel.uiEffectsProvider.effects().collectAsState(null).value,
    )
}
