/*
 * Dagger factory that builds a WithdrawViewModel from the global state machine's state and a
 * mapper obtained from mapper.
 */
package app.synobex

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

internal class WithdrawViewModelProvider(
    globalStore: dagger.internal.DelegateFactory<GlobalStateMachine>,
    private val mapper: WithdrawPrenatalMapperProvider
) : Factory<WithdrawViewModel> {
    private val globalStore: Provider<GlobalStateMachine> = globalStore

    override fun get(): WithdrawViewModel {
        // Both dependencies are fetched on every get, and each call returns a new view model.
        val store = globalStore.get()
        val viewStateMapper = mapper.get()
        return WithdrawViewModel(store.state, WithdrawViewStateMapper(viewStateMapper))
    }
}
