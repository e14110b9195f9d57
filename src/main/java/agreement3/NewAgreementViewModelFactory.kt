/*
 * Builds a NewAgreementViewModel on each get() call: it casts the mapper from
 * viewStateMapperProvider, takes the global store's state flow, and supplies a mapper lambda that
 * ignores the state and builds a fresh view state, with new callback wrappers, around that one
 * shared mapper each time it runs.
 */
package agreement3

import actions.ComposeAction
import dagger.internal.Factory
import dagger.internal.Provider
import app.chat.factory.GlobalState as AppState
import app.chat.factory.GlobalStateMachine as GlobalStore
import dagger.internal.DelegateFactory

class NewAgreementViewModelFactory(
        private val viewStateMapperProvider: ViewModelFactory,
        globalStoreProvider: DelegateFactory<GlobalStore>,
) : Factory<NewAgreementViewModel> {
    /**
     * Keeps the DelegateFactory under its Provider type; only get() is used on it.
     */
    private val globalStoreProvider: Provider<GlobalStore> = globalStoreProvider

    override fun get(): NewAgreementViewModel {
        // If the provider returns any other type, this cast throws ClassCastException.
        val viewStateMapper = viewStateMapperProvider.get() as NewAgreementViewStateMapper
        val globalStore = globalStoreProvider.get()
        return NewAgreementViewModel(
                stateFlow = globalStore.state,
                viewStateMapper = { _: AppState ->
                    NewAgreementViewState(
                        onAcceptAgreementClick = ComposeAction(MapToViewStateAction(viewStateMapper)),
                        onPolicyClick = ComposeAction(MapToViewStateOnPolicyClick(viewStateMapper)),
                        onScreenView = ComposeAction(MapToViewStateOnScreenView(viewStateMapper)),
                    )
                },
            )
    }
}
