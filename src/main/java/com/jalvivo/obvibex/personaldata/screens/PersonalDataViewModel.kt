/*
 * Bridges the global store to the screen. On creation it starts collecting store state through a
 * chain: a filtering collector, then a personal-data collector, then an emitter that writes into
 * state. It then dispatches three fetch actions. Collection runs in viewModelScope, so it stops
 * when the view model is cleared.
 */
package com.jalvivo.obvibex.personaldata.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.factory.GlobalStateMachine
import app.personaldata.PersonalDataRequestAction
import app.personaldata.RemovePersonalDataState
import app.personaldata.ui.FendaDexFilteringCollector
import app.personaldata.ui.PersonalDataStateCollector
import app.redux.ActionDispatcher
import redux.ReduxAction
import redux.UiEffectsProvider
import com.jalvivo.obvibex.reduxcore.priviza.ClearChatAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged

class PersonalDataViewModel(
    private val globalStore: GlobalStateMachine,
    internal val viewStateMapper: PersonalDataViewStateMapper,
    internal val actionDispatcher: ActionDispatcher,
    uiEffectsProvider: UiEffectsProvider,
) : ViewModel() {
    val state = MutableStateFlow<PersonalDataState>(PersonalDataState.Initial)

    init {
        viewModelScope.launch {
            globalStore.state.collect(
                FendaDexFilteringCollector(
                    PersonalDataStateCollector(downstream = StateEmitter(viewModel = this@PersonalDataViewModel), viewModel = this@PersonalDataViewModel)
                )
            )
        }
        // Each dispatch launches its own coroutine, so the three fetches start in this order but
        // may finish in any order.
        dispatch(RemovePersonalDataState.FetchRemovePersonalData)
        dispatch(PersonalDataRequestAction.FetchRequestPersonalData)
        dispatch(ClearChatAction.Fetch)
    }

    private class StateEmitter(private val viewModel: PersonalDataViewModel) :
        FlowCollector<PersonalDataState> {
        /**
         * Assigning to a MutableStateFlow does not notify collectors when the new state equals the
         * current one.
         */
        override suspend fun emit(value: PersonalDataState) {
            viewModel.state.value = value
        }
    }

    fun dispatch(action: ReduxAction) {
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }
}
