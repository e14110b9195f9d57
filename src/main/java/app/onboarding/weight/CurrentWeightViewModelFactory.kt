/*
 * Builds CurrentWeightViewModel instances from injected providers, wiring the store's state flow
 * to the mapper's mapToViewState.
 */
package app.onboarding.weight

import androidx.lifecycle.ViewModelProvider
import app.chat.factory.GlobalStateMachine
import common.viewmodel.SimpleViewModelProviderFactory
import dagger.internal.Factory
import javax.inject.Provider

class CurrentWeightViewModelFactory(
        private val storeProvider: Provider<GlobalStateMachine>,
        private val mapperProvider: Provider<CurrentWeightViewStateMapper>,
) : Factory<CurrentWeightViewModel> {
    override fun get(): CurrentWeightViewModel {
        // The providers are queried on every get(), so each view model gets whatever store and
        // mapper they return at that moment.
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        // The bound method reference fixes the mapper instance for this view model's lifetime.
        return CurrentWeightViewModel(
                stateFlow = store.state,
                mapToViewState = mapper::mapToViewState
        )
    }

    /** The fragment's view-model factory (its `viewModels` call): every request gets a new view model from get(). */
    fun provideFactory(owner: Any): ViewModelProvider.Factory = SimpleViewModelProviderFactory(this)
}
