package cbt

import app.chat.factory.GlobalStateMachine
import app.providers3.CbtState
import bracelet.state.BraceletsStateAccessor
import dagger.internal.Provider

/**
 * Provides the CBT screens' view of the store: its cbtState slice, through CbtStateModule's accessor.
 */
class CbtStateProvider(private val store: Provider<GlobalStateMachine>) : Provider<BraceletsStateAccessor<CbtState>> {

    override fun get(): BraceletsStateAccessor<CbtState> = CbtStateModule.provideCbtStateAccessor(store.get())
}
