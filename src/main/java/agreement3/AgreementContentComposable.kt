/*
 * Renders the agreement screen in Compose from the fragment view model's state, plus an error
 * derived from UI effects. Effects from the tracker's dispatcher are filtered to AgreementUiEvent
 * values, wrapped in UiEffectIdentity and collected as state. The latest effect decides whether a
 * no-internet error goes to the screen content.
 */
package agreement3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.jalvivo.obvibex.personaldata.screens.agreement.NewAgreementFragment
import kotlinx.coroutines.flow.asSharedFlow
import app.factories3.UiEffectIdentity
import errors.ErrorState
import errortypes.ErrorType
import uieffects.AgreementUiEvent

internal class AgreementContentComposable(private val fragment: NewAgreementFragment) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val uiEffectObserver = fragment.tracker
        // The effect pipeline is built once and kept across recompositions
        val uiEffect = remember(null) {
            UiEffectStateFlow(UiEffectFlow(uiEffectObserver.uiEffectDispatcher.effects.asSharedFlow()))
        }.collectAsState(UiEffectIdentity(null))
        val viewState = fragment.viewModel.stateFlow.collectAsState()

        // No network is shown as the screen's no-internet error, once per effect.
        val error = remember(uiEffect.value) {
            if (uiEffect.value.effect is AgreementUiEvent.ShowNoNetwork) ErrorState(ErrorType.NoInternet) else null
        }
        NewAgreementScreen.Content(viewState.value, error)
    }
}
