/*
 * Dagger factory that pulls the state machine and mapper from their providers on each get, then
 * builds a view model from the store's state flow and mapToViewState.
 */
package onboarding.prosthetics

import dagger.internal.Factory
import dagger.internal.Provider
import app.chat.factory.GlobalStateMachine

class EltaLioProstheticsTypeViewModel_Factory(
    val storeProvider: Provider<GlobalStateMachine>,
    val mapperProvider: Provider<EltaLioProstheticsTypeViewStateMapper>,
) : Factory<EltaLioProstheticsTypeViewModel> {
    override fun get(): EltaLioProstheticsTypeViewModel {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        return EltaLioProstheticsTypeViewModel(store.state, mapper::mapToViewState)
    }
}
