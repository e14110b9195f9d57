package app.lanveto

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.jalvivo.obvibex.featurescales.screens.auth.LanveToFragment

/**
 * The smart scale sign-in screen over the fragment's view model: its mapped state and its UI
 * effects, collected as two subscriptions.
 */
@Composable
internal fun LanveToRoute(fragment: LanveToFragment) {
    val viewModel = fragment.viewModel
    LanveToContent(
        viewState = viewModel.stateFlow.collectAsState().value,
        uiEffect = viewModel.uiEffectsProvider.effects().collectAsState(null).value,
    )
}
