package app.listeners

import app.chat.factory.GlobalStateMachine
import app.remoteconfig2.RemoteConfigState
import bracelet.state.BraceletsStateAccessor
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Gives the trial purchase screen's view model its accessor to the remote config part of the
 * global state (written from its caller, ServiceFactory, which takes it as a provider of
 * BraceletsStateAccessor<RemoteConfigState>). Each get builds a new accessor over the store.
 */
class ListenerProvider(
    private val globalStateMachineProvider: Provider<GlobalStateMachine>,
) : Factory<BraceletsStateAccessor<RemoteConfigState>> {

    override fun get(): BraceletsStateAccessor<RemoteConfigState> =
        BraceletsStateAccessor(globalStateMachineProvider.get()) { state -> state.remoteConfigState }
}
