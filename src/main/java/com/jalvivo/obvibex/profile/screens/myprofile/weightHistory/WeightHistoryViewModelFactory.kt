/*
 * Builds a WeightHistoryViewModel on each create call. It takes the global store and the mapper
 * from the dependency providers, then binds the tap source into the mapping lambda.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.weightHistory

import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import weighthistory.WeightHistoryStoreProvider as WeightHistoryDependencies

internal class WeightHistoryViewModelFactory(
    private val dependencies: WeightHistoryDependencies
) : WeightHistoryViewModel.Factory {

    override fun create(addWeightTapSource: AddWeightTapSource): WeightHistoryViewModel {
        // Looked up on each create call rather than held in fields.
        val globalStore = dependencies.storeProvider.get()
        val mapper = dependencies.mapperProvider.get()
        // Maps each global state for the given tap source
        return WeightHistoryViewModel(globalStore.state) { mapper.map(this, addWeightTapSource) }
    }
}
