/*
 * Builds TalreLio view models on demand. Each get() resolves the state machine and the mapper from
 * their providers, then wires the machine's state flow through a new MapToViewStateFunction.
 */
package app.onboarding.talrelio

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

class TalreLioViewModelFactory(
    store: DelegateFactory<GlobalStateMachine>,
    private val mapper: Provider<TalreLioViewStateMapper>
) : Factory<TalreLioViewModel> {
    private val store: Provider<GlobalStateMachine> = store

    override fun get(): TalreLioViewModel {
        val stateMachine = store.get()
        val viewStateMapper = mapper.get()
        return TalreLioViewModel(
            stateFlow = stateMachine.state,
            mapToViewState = MapToViewStateFunction(viewStateMapper)
        )
    }
}
