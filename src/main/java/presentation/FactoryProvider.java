/*
 * Dagger factory that builds a new BandHrStatsState on each get. It reads the global state
 * machine, the composed factory's value and the UI-effects provider in that order, so every state
 * gets whatever those sources hand out at that moment.
 */
package presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.chat.factory.GlobalStateMachine;

import redux.UiEffectsProvider;
import app.di.wiring.ComposedFactory;
import dagger.internal.DelegateFactory;

public final class FactoryProvider implements Factory {

    public final Provider<GlobalStateMachine> globalStateMachineSource;

    public final ComposedFactory composedFactory;

    public final Provider<UiEffectsProvider> uiEffectsProviderSource;

    public FactoryProvider(
            DelegateFactory globalStateMachineSource,
            ComposedFactory composedFactory,
            Provider uiEffectsProviderSource
    ) {
        // Sources are only stored here; a DelegateFactory may not have its delegate until the
        // graph is fully built.
        this.globalStateMachineSource = globalStateMachineSource;
        this.composedFactory = composedFactory;
        this.uiEffectsProviderSource = uiEffectsProviderSource;
    }

    @Override
    public final Object get() {
        // The composed factory gives the panel's view state mapper.
        return new BandHrStatsState(
                globalStateMachineSource.get(),
                composedFactory.get(),
                uiEffectsProviderSource.get()
        );
    }

}
