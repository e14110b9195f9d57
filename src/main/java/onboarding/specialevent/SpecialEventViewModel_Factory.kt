/*
 * Builds SpecialEventViewModel from the store's state flow and a SpecialEventStateMapper over the
 * parts from the presenter factory. It serves both as a Dagger Factory and as an Android
 * ViewModelProvider.Factory.
 */
package onboarding.specialevent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory
import app.chat.factory.GlobalStateMachine

class SpecialEventViewModel_Factory(
    storeProvider: DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: SpecialEventPresenterFactory
) : Factory<SpecialEventViewModel>, ViewModelProvider.Factory {

    /**
     * The DelegateFactory must have its delegate set before get() first runs here.
     */
    private val storeProvider: Provider<GlobalStateMachine> = storeProvider

    /**
     * Each call fetches the store and the mapper parts anew and builds a fresh mapper.
     */
    override fun get(): SpecialEventViewModel {
        return SpecialEventViewModel(
            stateFlow = storeProvider.get().state,
            mapper = SpecialEventStateMapper(mapperProvider.get())
        )
    }

    /** As the fragment's view-model factory: every request gets a new view model from get(). */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T
}
