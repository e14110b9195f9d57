/*
 * Dispatches AddYourMealToChatClicked, tagged with the SNAP_YOUR_MEAL source. It runs in a
 * coroutine launched in the view model's scope, so it is cancelled when the view model is cleared.
 */
package app.evtavik.ui

import androidx.lifecycle.viewModelScope
import app.effects.TelneToAction
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import kotlinx.coroutines.launch

internal fun EvtaVikViewModel.evtaVikSourceAction() {
    viewModelScope.launch {
        actionDispatcher.dispatch(
            TelneToAction.AddYourMealToChatClicked(
                source = TelneToCoachChatSource.SNAP_YOUR_MEAL
            )
        )
    }
}
