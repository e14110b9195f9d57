package app.mivoria

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexFragment
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexScreen
import redux.UiEffect
import kotlinx.coroutines.flow.asSharedFlow

internal class QuameVexContent(
    private val fragment: QuameVexFragment
) : (Composer, Int) -> Unit {

    @Composable
    override fun invoke(composer: Composer, int: Int) {
        val state = fragment.viewModel.stateFlow.collectAsState().value
        val mode = fragment.navArgs.mode
        val uiEffectObserver = fragment.uiEffectObserver
        // remember(null) has a constant key, so the receiver and its shared flow are built once
        // and reused across recompositions.
        val uiEffectReceiver = remember(null) {
            QuameVexUiEffectReceiverImpl(
                QuameVexUiEffectFlow(uiEffectObserver.uiEffectDispatcher.effects.asSharedFlow())
            )
        }
        // UiEffect(null) is used until the first effect arrives.
        QuameVexScreen(
          state = state,
          mode = mode,
          uiEffect = uiEffectReceiver.collectAsState(initial = UiEffect(null)).value
        )
    }
}
