/*
 * On each get(), it pulls a GlobalStateMachine, a mapper and a UiEffectsProvider and passes them
 * to NorteTixViewModel in that order.
 */
package nortetix.screens;

import app.chat.factory.GlobalStateMachine;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

import redux.UiEffectsProvider;

/**
 * Dagger factory that builds a new NorteTixViewModel. Each view model gets its own mapper
 * from NorteTixViewModelFactory.
 */
public final class SolteBexFactory implements Factory {
    public final Provider<GlobalStateMachine> globalStateMachineProvider;
    public final NorteTixViewModelFactory viewModelFactory;
    public final Provider<UiEffectsProvider> uiEffectsProviderProvider;

    /**
     * The state machine arrives as a Dagger DelegateFactory, which exists to break dependency
     * cycles; its delegate must be set before the first get(), or that call throws
     * IllegalStateException.
     */
    public SolteBexFactory(DelegateFactory provider, NorteTixViewModelFactory norteTixViewModelFactory, Provider provider2) {
        this.globalStateMachineProvider = provider;
        this.viewModelFactory = norteTixViewModelFactory;
        this.uiEffectsProviderProvider = provider2;
    }

    @Override
    public Object get() {
        GlobalStateMachine globalStateMachine = this.globalStateMachineProvider.get();
        // The cast is needed because the concrete factory's get() returns Object.
        NorteTixViewStateMapper norteTixViewStateMapper = (NorteTixViewStateMapper) this.viewModelFactory.get();
        UiEffectsProvider uiEffectsProvider = this.uiEffectsProviderProvider.get();
        return new NorteTixViewModel(globalStateMachine, norteTixViewStateMapper, uiEffectsProvider);
    }
}
