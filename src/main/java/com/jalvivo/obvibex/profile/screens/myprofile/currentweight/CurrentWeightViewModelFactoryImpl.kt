package com.jalvivo.obvibex.profile.screens.myprofile.currentweight

import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import currentweight.ScreenDependencies

internal class CurrentWeightViewModelFactoryImpl(
    private val dependencies: ScreenDependencies
) : CurrentWeightViewModel.CurrentWeightViewModelFactory {
    /**
     * The store and mapper are fetched once per view model. The captured source is applied to
     * every mapped state.
     */
    override fun create(source: AddWeightTapSource): CurrentWeightViewModel {
        val store = dependencies.repository.get()
        val mapper = dependencies.factory.get()
        return CurrentWeightViewModel(
            stateProvider = store.state,
            mapper = { mapper.map(it, source) },
        )
    }
}
