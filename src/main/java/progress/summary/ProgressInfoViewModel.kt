/*
 * Turns the screen's back click into NavigationAction.BackClicked and sends it through
 * ActionDispatcher. The dispatch is launched in viewModelScope, so it stops if the view model is
 * cleared.
 */
package progress.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import analytics.bracelet.NavigationAction
import app.redux.ActionDispatcher
import redux.ReduxAction

class ProgressInfoViewModel(private val actionDispatcher: ActionDispatcher) : ViewModel() {

    fun onBackClicked() {
        dispatch(NavigationAction.BackClicked)
    }

    private fun dispatch(action: ReduxAction) {
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }
}
