/*
 * Builds the presenter from the global store's state flow and a mapper bound to the held
 * dispatcher.
 */
package app.dispatch2

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

public class WithdrawSynoBexPresenter_Factory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<ActionDispatcherHolder>,
) : Factory<WithdrawSynoBexPresenter> {
    /**
     * Each get() calls both providers again and wraps a new mapper around the dispatcher.
     */
    public override fun `get`(): WithdrawSynoBexPresenter = WithdrawSynoBexPresenter(
        globalStoreProvider.`get`().state,
        mapperProvider.`get`().dispatcher.let(::WithdrawSynoBexMapper)
    )
}
