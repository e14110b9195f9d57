/*
 * Renders the calendar screen for a fragment. It reads the view model's current state and the
 * navigation mode, wraps the navigator's effect stream in a receiver, and hands the latest effect
 * to QuameVexScreen together with the state and mode.
 */
package app.mivoria

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexFragment
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexScreen
import app.factories3.UiEffectIdentity as UiEffect
import dalnolor.cyclesettings.UiEffectEventFlow as QuameVexUiEffectReceiverImpl
import dalnolor.cyclesettings.UiEffectFlow as QuameVexUiEffectFlow
import kotlinx.coroutines.flow.asSharedFlow
import periodsave.QuameVexSaveUiEffect

internal class QuameVexContent(
    private val fragment: QuameVexFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // collectAsState makes this composable recompose whenever the state flow emits, so the
        // screen always gets the newest view state.
        val state = fragment.viewModel.stateFlow.collectAsState().value
        val mode = fragment.navArgs.mode
        val uiEffectObserver = fragment.navigator
        // With a constant key the receiver is built on first composition and reused afterwards, so
        // recompositions do not re-wrap the shared flow.
        val uiEffectReceiver = remember(null) {
            QuameVexUiEffectReceiverImpl(
                QuameVexUiEffectFlow(uiEffectObserver.uiEffectDispatcher.effects.asSharedFlow())
            )
        }
        // Until the receiver emits, the screen receives an effect that wraps null.
        QuameVexScreen(
          viewState = state,
          initialMode = mode,
          uiEffect = uiEffectReceiver.collectAsState(initial = UiEffect<QuameVexSaveUiEffect>(null)).value
        )
    }
}
