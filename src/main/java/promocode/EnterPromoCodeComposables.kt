/*
 * Renders the promo code screen from an observed view state. The failed state shows nothing. The
 * loaded state shows a scaffold with a close button, a shared popup host and the entry content.
 * Close clicks, system back and the first showing each call the matching action of the loaded
 * state, launched in the given coroutine scope. The continue button is enabled in only one
 * validation state.
 */
package promocode

import actions.invoke
import androidx.activity.compose.BackHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.buttons.ButtonIcon
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalColors

@Composable
fun PromoCodeScreen(
    state: State<EnterPromoCodeViewState>,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
) {
    // Reading state.value here makes the screen recompose whenever the state object changes, and
    // each branch captures that snapshot as currentState.
    when (val currentState = state.value) {
        EnterPromoCodeViewState.DetailFailedState -> Unit
        is EnterPromoCodeViewState.DetailLoadedState -> {
            val popupState = rememberPopupHostState()
            PopupHost(hostState = popupState)
            // Keyed on Unit, so it runs once while this branch stays in composition. A later
            // loaded state with new actions does not rerun it, so the onScreenShown captured on
            // that first run is the one called.
            LaunchedEffect(Unit) { currentState.onScreenShown() }

            Scaffold(
                topBar = {
                    IconButton(onClick = { coroutineScope.launch { currentState.onCloseClicked() } }) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                },
                containerColor = LocalColors.current.background,
                content = { paddingValues ->
                    EnterPromoCodeContent(
                        promoCodeInput = currentState,
                        coroutineScope = coroutineScope,
                        popupState = popupState,
                        paddingValues = paddingValues
                    )
                }
            )
            // Back presses go through the same close action as the top bar icon, instead of the
            // default back behaviour.
            BackHandler { coroutineScope.launch { currentState.onCloseClicked() } }
        }
    }
}

@Composable
fun ContinueButton(
    state: EnterPromoCodeViewState.DetailLoadedState,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Enabled only for IdleEnabledState, so idle with a code outside the accepted length, loading
    // and every error state all disable it.
    ButtonIcon(
        text = stringResource(
            R.string.enter_promo_code_continue_v2
        ),
        modifier = modifier,
        enabled = state.validationState == PromoCodeState.IdleEnabledState,
        onClick = onClick
    )
}
