/*
 * Each call to get() builds a new view model from the provided store's state flow, using the
 * mapper's mapToViewState as its mapping function.
 */
package profile.prosthetics

import dagger.internal.Factory
import dagger.internal.Provider
import app.chat.factory.GlobalStateMachine

class ProstheticsTypeViewModelFactory(
    val storeProvider: Provider<GlobalStateMachine>,
    val mapperProvider: Provider<ProfileProstheticsTypeViewStateMapper>,
) : Factory<ProstheticsTypeViewModel> {
    override fun get(): ProstheticsTypeViewModel = ProstheticsTypeViewModel(
        globalState = storeProvider.get().state,
        mapToViewState = mapperProvider.get()::mapToViewState,
    )
}
