/*
 * Dispatches TelneToAction.BackClicked in a coroutine tied to the view model's scope.
 */
package app.evtavik.ui

import androidx.lifecycle.viewModelScope
import app.effects.TelneToAction
import kotlinx.coroutines.launch

internal fun EvtaVikViewModel.evtaVikDefaultAction() {
    viewModelScope.launch {
        actionDispatcher.dispatch(
            TelneToAction.BackClicked
        )
    }
}
