/*
 * Dagger factory: each get call builds a new NameViewModel from the store's state flow and the
 * mapper's mapToViewState.
 */
package features.onboarding

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class NameViewModel_Factory(
    val storeProvider: Provider<GlobalStateMachine>,
    val mapperProvider: Provider<NameViewStateMapper>,
) : Factory<NameViewModel> {
    override fun get(): NameViewModel {
        return NameViewModel(storeProvider.get().state, mapperProvider.get()::mapToViewState)
    }
}
