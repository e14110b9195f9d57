/*
 * Forwards the global state flow and a GlobalState-to-EditWeightViewState mapper unchanged to
 * MappedStateViewModel, whose stateFlow EditWeightFragment renders.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.editstartingandtargetweight

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import com.jalvivo.obvibex.reduxcore.profile.EditWeightOpenSource
import com.jalvivo.obvibex.reduxcore.profile.EditWeightSection
import kotlinx.coroutines.flow.StateFlow
import profile.editweight.EditWeightViewState

internal class EditWeightViewModel(
    stateProvider: StateFlow<GlobalState>,
    mapper: (GlobalState) -> EditWeightViewState
) : MappedStateViewModel<GlobalState, EditWeightViewState>(stateProvider, mapper) {

    /**
     * Takes the section and open source on each call because EditWeightFragment reads both from
     * navigation arguments.
     */
    interface EditWeightViewModelFactory {
        fun create(
            section: EditWeightSection,
            source: EditWeightOpenSource
        ): EditWeightViewModel
    }
}
