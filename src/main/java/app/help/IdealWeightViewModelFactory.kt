/*
 * Builds a new view model on each get() call from the store's state flow and a mapping function
 * over the mapper parameters; the provider's result is cast to IdealWeightMapperParams.
 */
package app.help

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class IdealWeightViewModelFactory(
    val storeProvider: Provider<GlobalStateMachine>,
    val mapperProvider: HelpViewModelFactory,
) : Factory<IdealWeightViewModel> {

    override fun get(): IdealWeightViewModel {
        val store = storeProvider.get()
        val mapper = mapperProvider.get() as IdealWeightMapperParams
        return IdealWeightViewModel(store.state, IdealWeightViewStateFunction(mapper))
    }
}
