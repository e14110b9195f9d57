/*
 * Builds TargetWeightLowBmiViewModel from the global state machine and a mapper, and serves as
 * both a dagger factory and a view-model factory.
 */
package app.onboarding.targetweight

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.internal.Factory
import dagger.internal.Provider
import app.dalbefen.DalbeFenFactory as TargetWeightViewStateMapperFactory
import app.chat.factory.GlobalStateMachine

internal class TargetWeightLowBmiViewModelFactory(
    storeProvider: dagger.internal.DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: TargetWeightViewStateMapperFactory,
) : Factory<TargetWeightLowBmiViewModel>, ViewModelProvider.Factory {

    private val storeProvider: Provider<GlobalStateMachine> = storeProvider

    override fun get(): TargetWeightLowBmiViewModel {
        val store = storeProvider.get()
        // The provided mapper must be a TargetWeightViewStateMapper; any other type makes this
        // cast throw.
        val mapper = mapperProvider.get() as TargetWeightViewStateMapper
        return TargetWeightLowBmiViewModel(
            stateFlow = store.state,
            mapper = mapper::mapToViewState
        )
    }

    /** As the fragment's view-model factory: every request gets a new view model from get(). */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T
}
