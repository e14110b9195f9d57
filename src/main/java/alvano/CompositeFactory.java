package alvano;

import app.chat.factory.GlobalStateMachine;

import dagger.internal.Factory;
import dagger.internal.Provider;

import state.UiEffectsProvider;

public final class CompositeFactory implements Factory {

    public final Provider<GlobalStateMachine> config;
    public final ServiceFactory factory;
    public final Provider<UiEffectsProvider> service;

    public CompositeFactory(dagger.internal.b_2 stateMachineProvider, ServiceFactory serviceFactory, Provider effectsProvider) {
        this.config = stateMachineProvider;
        this.factory = serviceFactory;
        this.service = effectsProvider;
    }

    @Override
    public final Object get() {
        GlobalStateMachine globalStateMachine = this.config.get();
        AlvaNoDeps alvaNoDeps = (AlvaNoDeps) this.factory.get();
        UiEffectsProvider uiEffectsProvider = this.service.get();
        return new AlvaNoViewModel(globalStateMachine, alvaNoDeps, uiEffectsProvider);
    }
}
