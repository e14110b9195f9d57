/*
 * Exposes a view state derived from the global state: MappedStateViewModel applies the supplied
 * mapper to each GlobalState. Instances are built through Factory, keyed by an AddWeightTapSource.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.weightHistory

import app.compose2.MappedStateViewModel
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.weightHistory.WeightHistoryViewState

internal class WeightHistoryViewModel(
    state: StateFlow<GlobalState>,
    mapper: GlobalState.() -> WeightHistoryViewState,
) : MappedStateViewModel<GlobalState, WeightHistoryViewState>(state, mapper) {

    interface Factory {
        fun create(addWeightTapSource: AddWeightTapSource): WeightHistoryViewModel
    }
}
