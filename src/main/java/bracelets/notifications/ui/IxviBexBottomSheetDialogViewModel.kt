/*
 * Holds the dispatcher used by the notifications dialog and, on back or outside taps, dispatches a
 * skip action from a coroutine in the view model's scope.
 */
package bracelets.notifications.ui

import analytics.bracelet.BraceletsNotificationsAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.redux.ActionDispatcher
import kotlinx.coroutines.launch

class IxviBexBottomSheetDialogViewModel(val actionDispatcher: ActionDispatcher) : ViewModel() {

    /**
     * Returns immediately because the dispatch runs in the launched coroutine.
     */
    fun backOrOutsideClicked() {
        viewModelScope.launch {
            actionDispatcher.dispatch(BraceletsNotificationsAction.SkipNotificationsAccessSettings)
        }
    }
}
