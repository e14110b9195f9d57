package com.jalvivo.obvibex.moretab.screens.statistics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.redux.ActionDispatcher
import redux.ReduxAction
import redux.UiEffectsProvider
import app.chat.factory.GlobalStateMachine

class FitnessStatisticsViewModel(
    private val globalStore: GlobalStateMachine,
    private val viewStateMapper: FitnessStatisticsViewStateMapper,
    private val actionDispatcher: ActionDispatcher,
    private val uiEffectsProvider: UiEffectsProvider,
    private val callSource: OpenStatisticsSource,
) : ViewModel() {

    private val state = MutableStateFlow<StatisticsState>(StatisticsState.InitialState)

    fun dispatch(action: ReduxAction) {
        // Each action gets its own viewModelScope coroutine. The call returns at once, and
        // dispatches still pending are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }

    /**
     * callSource comes from navigation arguments, so the factory takes it per screen.
     */
    interface Factory {
        fun create(callSource: OpenStatisticsSource): FitnessStatisticsViewModel
    }
}
