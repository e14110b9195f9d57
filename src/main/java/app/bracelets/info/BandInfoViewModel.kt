/*
 * Turns screen events into bracelet analytics actions and sends them through the action
 * dispatcher.
 */
package app.bracelets.info

import analytics.bracelet.BandAction
import analytics.bracelet.BraceletScreenEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.CallSource
import app.redux.ActionDispatcher
import kotlinx.coroutines.launch

class BandInfoViewModel(
    private val actionDispatcher: ActionDispatcher,
) : ViewModel() {

    fun dispatchAction(action: BandAction) {
        // Each action runs in its own coroutine in viewModelScope, so callers return at once and
        // pending dispatches are cancelled when the view model is cleared.
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }

    fun onScreenViewed() {
        dispatchAction(BraceletScreenEvent.BandConnectSkipViewed)
    }

    fun onBackClicked() {
        dispatchAction(BraceletScreenEvent.BackClicked(null))
    }

    fun onProceedClicked(callSource: CallSource) {
        dispatchAction(BraceletScreenEvent.BandOnboardingFinished(callSource))
    }
}
