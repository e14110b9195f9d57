package fasting.ui

import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState.CurrentFastViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The start button's click (written from FastingActionButtonItem): in the idle phase the state's
 * end-phase action starts the fast, run on the screen's scope.
 */
class StartFastingClickAction(
    private val viewState: CurrentFastViewState.Content,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { viewState.onEndPhaseNowClicked.action() }
    }
}

/**
 * The end-phase button's click (written from FastingActionButtonItem): runs the state's end-phase
 * action on the screen's scope.
 */
class EndPhaseClickAction(
    private val viewState: CurrentFastViewState.Content,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { viewState.onEndPhaseNowClicked.action() }
    }
}
