/*
 * Renders the gift offer only after the view model's state has loaded. It reports a view once,
 * wraps the content in a loader-aware layout, and sends system back to the close action.
 */
package app.promo.offer

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import app.purchase.trial.showContent as TrialSwitchLayout
import com.jalvivo.obvibex.common.sources.PurchaseSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun GiftAppLaunchScreen(
    viewModel: GiftPurchaseViewModel,
    source: PurchaseSource,
) {
    val state = viewModel.stateFlow.collectAsState().value
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    if (state is GiftPurchaseViewState.GiftPurchaseLoaded) {
        // The effect is keyed on Unit, so the view event fires once while this branch stays
        // composed, not on every state change.
        LaunchedEffect(Unit) { state.viewed.action(source) }

        TrialSwitchLayout(state.showLoader) {
            GiftAppLaunchContentNew(state, source)
        }

        BackHandler {
            // BackHandler's callback cannot suspend, so the close action is launched in the
            // composition's coroutine scope.
            coroutineScope.launch { GiftLaunchEffect(state, source) }
        }
    }
}
