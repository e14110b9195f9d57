package com.jalvivo.obvibex.featurescales.screens.unusualweight.edit

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import app.solrilor.EditUnusualSolriLorEntryViewState
import app.solrilor.ViewStateMapping
import kotlinx.coroutines.flow.StateFlow

/**
 * The unusual weigh-in edit screen's view model: the global state mapped to the edited entry's
 * view state (null while the entry is missing).
 */
class UnusualWeightEditViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: ViewStateMapping,
) : MappedStateViewModel<GlobalState, EditUnusualSolriLorEntryViewState?>(stateFlow, mapper) {

    /** Makes the view model for one weigh-in entry. */
    interface ViewModelFactory {
        fun create(entryId: String): UnusualWeightEditViewModel
    }
}
