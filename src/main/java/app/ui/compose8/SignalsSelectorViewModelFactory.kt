/*
 * Holds injector factories for the selector view model, which is built from the global store's
 * state and the dependencies' mapToViewState, and for StoreBinding. Both factories resolve their
 * providers only inside get, so each call fetches from the providers and builds a new object.
 */
package app.ui.compose8

import binding.StoreBinding
import bindingsource.BindingSource
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory
import app.chat.factory.GlobalStateMachine as GlobalStore
import app.chat.factory.GlobalStateMachine as Store

class SignalsSelectorViewModelFactory(
    storeProvider: Provider<GlobalStore>,
    dependenciesProvider: Provider<SignalsSelectorDependencies>,
) : Factory<SignalsSelectorViewModel> {

    /** The form the injector builds it in (kind 0, the only one built). */
    constructor(storeProvider: Provider<GlobalStore>, dependenciesProvider: Provider<SignalsSelectorDependencies>, kind: Int) :
        this(storeProvider, dependenciesProvider)

    private val storeProvider = storeProvider

    private val dependenciesProvider = dependenciesProvider

    /**
     * mapper::mapToViewState is a bound reference, so the view model maps states with the
     * dependencies instance fetched on this call.
     */
    override fun get(): SignalsSelectorViewModel {
        val store: Store = storeProvider.get()
        val mapper = dependenciesProvider.get()
        return SignalsSelectorViewModel(
            stateFlow = store.state,
            mapper = mapper::mapToViewState
        )
    }
}

class StoreBindingFactory(
    sourceProvider: Provider<BindingSource>,
    storeProvider: Provider<GlobalStore>,
) : Factory<StoreBinding> {

    private val sourceProvider = sourceProvider

    private val storeProvider = storeProvider

    override fun get(): StoreBinding {
        val source = sourceProvider.get()
        val store = storeProvider.get()
        // StoreBinding takes the store first, which is the reverse of this constructor's argument
        // order.
        return StoreBinding(store, source)
    }

    companion object {
        /**
         * create takes the store provider first and swaps the two into constructor order. Because
         * nothing is fetched until get, a DelegateFactory only needs its delegate set before get
         * first runs.
         */
        @JvmStatic
        fun create(storeProvider: DelegateFactory<GlobalStore>, sourceProvider: Provider<BindingSource>): StoreBindingFactory {
            return StoreBindingFactory(sourceProvider, storeProvider)
        }
    }
}
