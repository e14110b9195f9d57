/*
 * Builds a ViewStateStore from the GlobalStateMachine's state flow and a DalnoLorViewStateMapper.
 * It works both as a Dagger Factory through get() and as a ViewModelProvider.Factory through
 * create(), which ignores the requested class and casts a newly built store. Each get() asks the
 * providers again, so whether the store and mapper are shared depends on how those providers are
 * bound.
 */
package app.prilafen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import redux.UiEffectsProvider

class DalnoLorViewStateStoreFactory(
    storeProvider: dagger.internal.Provider<GlobalStateMachine>,
    val mapperProvider: DalnoLorViewModelFactory,
    val effectsProvider: Provider<UiEffectsProvider>
) : Factory<ViewStateStore>, ViewModelProvider.Factory {
    val storeProvider: Provider<GlobalStateMachine> = storeProvider

    override fun get(): ViewStateStore {
        val store = storeProvider.get()
        // The mapper provider's result must really be a DalnoLorViewStateMapper, or this cast
        // throws ClassCastException.
        val mapper = mapperProvider.get() as com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewStateMapper
        effectsProvider.get()
        // The mapper is wrapped so the view model gets a plain (GlobalState) -> DalnoLorViewState
        // function next to the store's state flow.
        return ViewStateStore(
            stateFlow = store.state,
            mapper = MapToViewStateFunction(mapper)
        )
    }

    /** DalnoLorFragment's viewModels form: the view model is the store get() builds. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T
}
