/*
 * Maps the trainings store state into a preview state for the recommended program screen. On
 * creation it collects the store state through ProgramStateMapper, whose output StateCollector
 * writes into _previewState, and then dispatches ProgramsLoadStarted. The collection and every
 * dispatch run in viewModelScope and end when the view model is cleared.
 */
package com.jalvivo.obvibex.trainings.screens.program

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.redux.ActionDispatcher
import app.billing.BillingStateAccessor
import app.trainings.store.RecommendedProgramAction
import app.trainings.store.TrainingsAction
import app.trainings.store.TrainingsState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import program.preview.ProgramStateMapper

internal class RecommendedProgramPreviewViewModel(
    private val stateAccessor: BillingStateAccessor<TrainingsState>,
    private val actionDispatcher: ActionDispatcher,
    private val mapper: ProgramPreviewPlaceholder
) : ViewModel() {

    /**
     * Holds Initial until the mapper chain emits its first state.
     */
    private val _previewState = MutableStateFlow<ProgramPreviewState>(ProgramPreviewState.Initial)

    val previewState
        get() = _previewState

    init {
        viewModelScope.launch {
            stateAccessor
                .observeState()
                .collect(ProgramStateMapper(StateCollector(), this@RecommendedProgramPreviewViewModel))
        }
        dispatchAction(RecommendedProgramAction.ProgramsLoadStarted)
    }

    private inner class StateCollector : FlowCollector<ProgramPreviewState> {
        override suspend fun emit(value: ProgramPreviewState) {
            // The state flow conflates equal consecutive values, so observers see only changes.
            _previewState.value = value
        }
    }

    fun dispatchAction(action: TrainingsAction) {
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }
}
