/*
 * Builds each EditWeightEntryStore from the module's providers, using an EditWeightStateMapper as
 * its reducer.
 */
package com.jalvivo.obvibex.featurescales.screens.edit

import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import app.editweight.EditWeightEntryViewStateMapper
import app.editweight.EditWeightStateMapper
import app.editweight.WeightEntryModule

internal class EditWeightEntryStoreFactoryImpl(
    private val dependencies: WeightEntryModule,
) : EditWeightEntryStore.Factory {
    /**
     * Each call asks both providers via get(); the cast throws ClassCastException unless the
     * view-model provider yields an EditWeightEntryViewStateMapper.
     */
    override fun create(
        weightEntryId: String,
        addWeightTapSource: AddWeightTapSource,
    ) = EditWeightEntryStore(
        dependencies.stateMachineProvider.get().state,
        EditWeightStateMapper(
            dependencies.weightEntryViewModelFactory.get() as EditWeightEntryViewStateMapper,
            weightEntryId,
            addWeightTapSource
        ),
    )
}
