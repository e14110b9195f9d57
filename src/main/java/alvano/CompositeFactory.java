/*
 * Dagger factory that builds a new AlvaNoViewModel on every get() call, reading the state machine,
 * the AlvaNoDeps from ServiceFactory and the UI effects provider, in that order.
 */
package alvano;

import app.chat.factory.GlobalStateMachine;

import dagger.internal.Factory;
import dagger.internal.Provider;

import redux.UiEffectsProvider;
import dagger.internal.DelegateFactory;

public final class CompositeFactory implements Factory {

    public final Provider<GlobalStateMachine> config;
    public final ServiceFactory factory;
    public final Provider<UiEffectsProvider> service;

    /**
     * The state machine comes through a DelegateFactory, whose real binding can be set after this
     * factory is constructed.
     */
    public CompositeFactory(DelegateFactory stateMachineProvider, ServiceFactory serviceFactory, Provider effectsProvider) {
        this.config = stateMachineProvider;
        this.factory = serviceFactory;
        this.service = effectsProvider;
    }

    @Override
    public final Object get() {
        GlobalStateMachine globalStateMachine = this.config.get();
        // ServiceFactory.get() builds a fresh AlvaNoDeps each time, so no two view models share
        // one.
        AlvaNoDeps alvaNoDeps = (AlvaNoDeps) this.factory.get();
        UiEffectsProvider uiEffectsProvider = this.service.get();
        return new AlvaNoViewModel(globalStateMachine, alvaNoDeps, uiEffectsProvider);
    }
}
