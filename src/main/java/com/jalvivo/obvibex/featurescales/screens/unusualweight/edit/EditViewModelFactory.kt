package com.jalvivo.obvibex.featurescales.screens.unusualweight.edit

import app.solrilor.EntryViewStateMapper
import app.solrilor.ViewStateMapping
import app.solrilor.WeightEditDependencies

/**
 * Builds the edit view model for an entry from the global store and a new entry view state
 * mapper, both read from their providers at create().
 */
class EditViewModelFactory(
    private val dependencies: WeightEditDependencies,
) : UnusualWeightEditViewModel.ViewModelFactory {

    override fun create(entryId: String): UnusualWeightEditViewModel = UnusualWeightEditViewModel(
        dependencies.stateProvider.get().state,
        ViewStateMapping(dependencies.repository.get() as EntryViewStateMapper, entryId),
    )
}
