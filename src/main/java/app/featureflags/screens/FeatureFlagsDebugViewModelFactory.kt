/*
 * Builds the feature flags debug view model. It takes the store and the mapper from their
 * providers and seeds the state with a titled, empty list. It then starts the collector that keeps
 * that state current.
 */
package app.featureflags.screens

import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.chat.factory.GlobalStateMachine as AppStore
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

class FeatureFlagsDebugViewModelFactory(
    storeProvider: DelegateFactory<AppStore>,
    val mapperProvider: FeatureFlagsViewStateMapperFactory
) : Factory<FeatureFlagsDebugViewModel> {
    val storeProvider: Provider<AppStore> = storeProvider

    override fun get(): FeatureFlagsDebugViewModel {
        val store = storeProvider.get()
        // The cast fails if the mapper provider returns any other type.
        val mapper = mapperProvider.get() as FeatureFlagsViewStateMapper

        val viewModel = FeatureFlagsDebugViewModel()

        // The state must be assigned before the collector launches, because the emitter writes to
        // this lateinit field; structural equality means an equal new view state triggers no
        // recomposition.
        viewModel.state = mutableStateOf(
            FeatureFlagsViewState(
                title = "Feature flags",
                features = emptyList(),
            ),
            structuralEqualityPolicy(),
        )

        // Collects the store into the state for as long as the view model's scope lives.
        viewModel.viewModelScope.launch(block = FeatureFlagsDebugCollector(store, mapper, viewModel))

        return viewModel
    }
}
