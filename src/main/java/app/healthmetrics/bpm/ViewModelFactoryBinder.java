package app.healthmetrics.bpm;

import app.chat.factory.GlobalStateMachine;

import dagger.internal.Factory;
import dagger.internal.Provider;

import redux.UiEffectsProvider;
import dagger.internal.DelegateFactory;

/**
 * ViewModelFactoryBinder - Dagger binding that assembles the Health Metrics Debug BPM screen store.
 *
 * <p>Resolves the global state machine, the view state mapper and the UI effects provider and
 * builds the store from them.
 *
 * @param globalStateMachine provider for the application-wide state machine
 * @param saveStateHandleFactory factory for the view state mapper
 * @param uiEffectsProvider provider for the UI effects provider
 */
public final class ViewModelFactoryBinder implements Factory {
    public final Provider<GlobalStateMachine> firstProvider;

    public final ViewModelProviderFactory secondProvider;

    public final Provider<UiEffectsProvider> thirdProvider;

    public ViewModelFactoryBinder(DelegateFactory firstProvider,
            ViewModelProviderFactory secondProvider, Provider thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }


    /**
     * Each call builds a new store. secondProvider is a ViewModelProviderFactory whose get builds
     * a new BpmViewStateMapper, so no two stores share a mapper.
     */
    @Override
    public final Object get() {
        GlobalStateMachine globalStateMachine = firstProvider.get();
        BpmViewStateMapper saveStateHandleFactory = (BpmViewStateMapper) secondProvider.get();
        UiEffectsProvider uiEffectsProvider = thirdProvider.get();
        return new HealthMetricsDebugBpmStore(globalStateMachine, saveStateHandleFactory, uiEffectsProvider);
    }
}
