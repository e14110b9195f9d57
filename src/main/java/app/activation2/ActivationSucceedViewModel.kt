/*
 * Holds the action dispatcher for the activation success screen, and onScreenViewed dispatches the
 * screen-viewed analytics event in a coroutine bound to the view model's scope.
 */
package app.activation2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.bracelet.BraceletScreenEvent
import kotlinx.coroutines.launch
import app.redux.ActionDispatcher

class ActivationSucceedViewModel(
    internal val actionDispatcher: ActionDispatcher,
) : ViewModel() {
    fun onScreenViewed() {
        viewModelScope.launch {
            actionDispatcher.dispatch(BraceletScreenEvent.ActivationSucceedScreenViewed)
        }
    }
}
