/*
 * Reads the first bracelets state value once on creation and dispatches LaunchBraceletFlow on
 * request. Both run in viewModelScope, so any unfinished work is cancelled when the view model is
 * cleared.
 */
package provider

import analytics.bracelet.BraceletAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.band.state.BraceletsState
import app.redux.ActionDispatcher
import bracelet.state.BraceletsStateAccessor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class LaunchBraceletFlowViewModel(
    val stateAccessor: BraceletsStateAccessor<BraceletsState>,
    val actionDispatcher: ActionDispatcher,
) : ViewModel() {

    init {
        viewModelScope.launch {
            stateAccessor.state().first()
        }
    }

    /**
     * Returns at once, and the dispatch runs in a coroutine.
     */
    fun launchFlow() {
        viewModelScope.launch {
            actionDispatcher.dispatch(BraceletAction.LaunchBraceletFlow)
        }
    }
}
