/*
 * A ViewModel built from the global state flow and a reducer that turns GlobalState into
 * EditWeightState, both handed to the mapped-state base class.
 */
package com.jalvivo.obvibex.featurescales.screens.edit

import app.compose2.MappedStateViewModel
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import app.editweight.EditWeightState
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState

internal class EditWeightEntryStore(
    stateFlow: StateFlow<GlobalState>,
    reducer: Function1<GlobalState, EditWeightState>,
) : MappedStateViewModel<GlobalState, EditWeightState>(stateFlow, reducer) {

    /**
     * Callers supply only the per-entry runtime values.
     */
    interface Factory {
        fun create(
            weightEntryId: String,
            addWeightTapSource: AddWeightTapSource,
        ): EditWeightEntryStore
    }
}
