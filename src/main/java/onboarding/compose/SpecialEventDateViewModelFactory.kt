/*
 * Builds a new view model on every get call, from the state machine's state flow and the mapper's
 * mapToViewState, each fetched through its provider.
 */
package onboarding.compose

import dagger.internal.Factory
import dagger.internal.Provider
import app.chat.factory.GlobalStateMachine

class SpecialEventDateViewModelFactory(
    private val store: Provider<GlobalStateMachine>,
    private val mapper: Provider<SpecialEventDateViewStateMapper>
) : Factory<SpecialEventDateViewModel> {
    override fun get(): SpecialEventDateViewModel {
        return SpecialEventDateViewModel(
            stateFlow = store.get().state,
            mapper = mapper.get()::mapToViewState
        )
    }
}
