/*
 * Bridges the shared CBT store to the congratulations screen: on creation it listens for loaded
 * CBT state, maps its congrats part into CongratsState for the UI, and dispatches CongratsViewed
 * once per view model instance.
 */
package com.jalvivo.obvibex.cbt.screens.congrats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.providers3.CbtState
import app.providers3.CongratsAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import propsmapper.CongratsPropsMapper
import app.redux.ActionDispatcher as RxActionsDispatcher
import bracelet.state.BraceletsStateAccessor as RxStateAccessor

class CongratsViewModel(
    private val stateAccessor: RxStateAccessor<CbtState>,
    private val actionsDispatcher: RxActionsDispatcher,
    private val mapper: CongratsPropsMapper
) : ViewModel() {

    val state = MutableStateFlow<CongratsState>(CongratsState.Initial)

    init {
        viewModelScope.launch {
            stateAccessor.state()
                .filterIsInstance<CbtState.Loaded>()
                .map { it.congratsState }
                .distinctUntilChanged()
                .map { mapper.map(it) }
                .collect { state.value = it }
        }
        viewModelScope.launch { actionsDispatcher.dispatch(CongratsAction.CongratsViewed) }
    }
}
