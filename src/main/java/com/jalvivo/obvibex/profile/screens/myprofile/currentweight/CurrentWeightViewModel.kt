/*
 * Passes the global state flow and a GlobalState-to-CurrentWeightViewState mapper unchanged to
 * MappedStateViewModel, whose stateFlow CurrentWeightFragment renders.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.currentweight

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import kotlinx.coroutines.flow.StateFlow
import currentweight.CurrentWeightViewState

internal class CurrentWeightViewModel(
    stateProvider: StateFlow<GlobalState>,
    mapper: (GlobalState) -> CurrentWeightViewState
) : MappedStateViewModel<GlobalState, CurrentWeightViewState>(stateProvider, mapper) {

    /**
     * Takes the tap source on each call because the fragment reads it from navigation arguments.
     */
    interface CurrentWeightViewModelFactory {
        fun create(source: AddWeightTapSource): CurrentWeightViewModel
    }
}
