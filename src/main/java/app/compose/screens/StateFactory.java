/*
 * Dagger factory that builds a new WithdrawViewModel on each get. It pulls a GlobalStateMachine, a
 * WithdrawMapper and a UiEffectsProvider from its three providers at that moment, so every view
 * model gets whatever those providers return then.
 */
package app.compose.screens;

import redux.UiEffectsProvider;
import app.chat.factory.GlobalStateMachine;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

public final class StateFactory implements Factory {
    public final Provider<GlobalStateMachine> configProvider;
    /**
     * Held as the concrete StoreFactory, whose untyped get is cast to WithdrawMapper below.
     */
    public final StoreFactory eventsProvider;
    public final Provider<UiEffectsProvider> storeProvider;

    /**
     * The DelegateFactory lets the state-machine provider be wired in after construction, so get
     * must not be called before it has been set.
     */
    public StateFactory(DelegateFactory stateMachineProvider, StoreFactory storeFactory, Provider provider) {
        this.configProvider = stateMachineProvider;
        this.eventsProvider = storeFactory;
        this.storeProvider = provider;
    }

    @Override
    public final Object get() {
        GlobalStateMachine globalStateMachine = this.configProvider.get();
        WithdrawMapper withdrawMapper = (WithdrawMapper) this.eventsProvider.get();
        UiEffectsProvider uiEffectsProvider = this.storeProvider.get();
        return new WithdrawViewModel(globalStateMachine, withdrawMapper, uiEffectsProvider);
    }
}
