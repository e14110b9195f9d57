/*
 * Connects the reminders store to the screen. On creation it dispatches a load action, then maps
 * each distinct store state into a view state published through viewState. UI actions are
 * dispatched back to the store asynchronously.
 */
package com.jalvivo.obvibex.reminders.screens.reminders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.reminders.state.RemindersState
import app.redux.ActionDispatcher
import app.store.BillingStateAccessor
import app.pelbevik.ReminderAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.util.Logger

class RemindersViewModel(
    private val actionDispatcher: ActionDispatcher,
    private val viewStateMapper: ViewStateMapper,
    stateAccessor: BillingStateAccessor<RemindersState>,
) : ViewModel() {

    /**
     * Stays Empty until the first store state is mapped, and later holds the most recent mapped
     * value.
     */
    val viewState = MutableStateFlow<RemindersViewState>(RemindersViewState.Empty)

    init {
        viewModelScope.launch {
            // Runs once per instance, before collection starts in the same coroutine.
            actionDispatcher.dispatch(ReminderAction.LoadReminders)
            // distinctUntilChanged drops states equal to the previous one, so repeated emissions
            // are neither remapped nor logged.
            stateAccessor().distinctUntilChanged().map { state ->
                state.toViewState(viewStateMapper)
            }.onEach {
                Logger.d("View state: $it")
            }.collect {
                viewState.value = it
            }
        }
    }

    fun dispatchAction(action: ReminderAction) {
        // Each action gets its own coroutine, which is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }
}
