/*
 * Holds an action dispatcher and forwards each BandAction to it inside a coroutine on
 * viewModelScope. Any dispatch still running is cancelled when the view model is cleared.
 */
package app.intercom.closures

import analytics.bracelet.BandAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.redux.ActionDispatcher
import kotlinx.coroutines.launch

class ActivationFailedViewModel(
    private val actionDispatcher: ActionDispatcher
) : ViewModel() {

    fun dispatchAction(action: BandAction) {
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }
}
