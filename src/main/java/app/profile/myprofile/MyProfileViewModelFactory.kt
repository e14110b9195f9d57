/*
 * Dagger factory that builds a new MyProfileViewModel on each get call. It connects the store's
 * state flow to the mapToViewState function of the object returned by mapperProvider.
 */
package app.profile.myprofile

import app.chat.factory.GlobalStateMachine
import app.diabetes.consent.ConsentModuleFactory
import dagger.internal.Factory
import dagger.internal.Provider

class MyProfileViewModelFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: ConsentModuleFactory
) : Factory<MyProfileViewModel> {
    override fun get(): MyProfileViewModel {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        return MyProfileViewModel(
            sourceStateFlow = store.state,
            mapper = mapper::mapToViewState
        )
    }
}
