/*
 * Forwards consent effects to the action dispatcher, running each dispatch in viewModelScope so it
 * is cancelled when the ViewModel is cleared.
 */
package requestemail

import app.redux.ActionDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.personaldata.ConsentEffect

class RequestEmailViewModel(
    private val actionDispatcher: ActionDispatcher
) : ViewModel() {
    fun dispatchAction(action: ConsentEffect) {
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }
}
