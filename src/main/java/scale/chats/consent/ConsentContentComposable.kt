/*
 * Turns the fragment's view model into input for the screen. The view state is read from its state
 * flow, and the dispatcher's ui effects are filtered down to ErrorEffects and wrapped as
 * UiEffectIdentity values. Both are collected as Compose state, so each new state or error
 * recomposes ScaleChatsConsentScreen, which also receives the fragment's call source.
 */
package scale.chats.consent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.jalvivo.obvibex.featurescales.screens.consent.chats.ScaleChatsConsentFragment
import app.error.ErrorEffect
import kotlinx.coroutines.flow.asSharedFlow
import app.factories3.UiEffectIdentity

/**
 * Content of ScaleChatsConsentFragment: collects the view state and the picked
 * [ErrorEffect] ui effects and renders ScaleChatsConsentScreen.
 */
@Composable
internal fun ConsentContentComposable(fragment: ScaleChatsConsentFragment) {
    val viewState: ScaleChatsConsentViewState =
        fragment.viewModel.state.collectAsState().value

    val uiEffectObserver = fragment.viewModel
    // With no keys, the flow chain is built once for this composition; a new flow object on each
    // recomposition would restart its collection.
    val effectFlow = remember {
        UiEffectStateFlow(
            upstream = PickUiEffectFlow(uiEffectObserver.dispatcher.uiEffects.asSharedFlow()),
        )
    }
    val uiEffectState: UiEffectIdentity<ErrorEffect> =
        effectFlow.collectAsState(
            initial = UiEffectIdentity<ErrorEffect>(null),
        ).value

    ScaleChatsConsentScreen(
        viewState = viewState,
        uiEffectState = uiEffectState,
        source = fragment.args.callSource,
    )
}
