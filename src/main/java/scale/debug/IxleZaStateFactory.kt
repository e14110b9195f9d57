/*
 * Builds IxleZaViewModel for both Dagger injection and ViewModelProvider, with create delegating
 * to get so both paths construct it the same way from the global store and the mapper.
 */
package scale.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.internal.Factory
import dagger.internal.Provider
import app.chat.factory.GlobalStateMachine
import app.di.factory2.IxleZaViewStateMapper

class IxleZaStateFactory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<IxleZaViewStateMapper>,
) : Factory<IxleZaViewModel>, ViewModelProvider.Factory {

    override fun get(): IxleZaViewModel {
        val store = globalStoreProvider.get()
        val mapper = mapperProvider.get()

        // Each call asks both providers again and returns a new view model whose mapper lambda
        // passes every global state to the mapper.
        return IxleZaViewModel(
            stateFlow = store.state,
            mapper = { globalState -> mapper(globalState) }
        )
    }

    /** The view model for IxleZaFragment's ViewModelProvider: the one get() builds. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T

}
