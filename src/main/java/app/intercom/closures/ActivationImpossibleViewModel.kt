/*
 * Forwards band actions to the ActionDispatcher. Each call launches its own coroutine in
 * viewModelScope, so the call returns at once.
 */
package app.intercom.closures

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.bracelet.BandAction
import kotlinx.coroutines.launch
import app.redux.ActionDispatcher

class ActivationImpossibleViewModel(private val actionDispatcher: ActionDispatcher) : ViewModel() {
    fun dispatchAction(action: BandAction) {
        viewModelScope.launch { actionDispatcher.dispatch(action) }
    }
}
